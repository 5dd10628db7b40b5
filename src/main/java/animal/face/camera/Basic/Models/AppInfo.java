package animal.face.camera.Basic.Models;

/**
 * One entry of the more-apps list, filled by Gson.
 */
public class AppInfo
{
    public String appName;
    public String appLink;
    public String appBanner;
    public String appIcon;
}
