package animal.face.camera.Basic.Models;

import java.util.List;

/**
 * The more-apps list as the server sends it: {"idioms":[...]}.
 */
public class IdiomResponse
{
    public List<AppInfo> idioms;
}
