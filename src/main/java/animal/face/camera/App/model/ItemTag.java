package animal.face.camera.App.model;

public class ItemTag {
    public String name;
    public boolean enabled;

    public ItemTag(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
