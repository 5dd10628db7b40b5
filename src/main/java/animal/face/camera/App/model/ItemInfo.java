package animal.face.camera.App.model;

public class ItemInfo {
    public String name;
    public boolean enabled;

    public ItemInfo(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
