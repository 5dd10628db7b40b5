package animal.face.camera.Basic.model;

/**
 * One saved work; text is the absolute path of its image file.
 */
public class Record
{
    public String text;
}
