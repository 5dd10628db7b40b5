package animal.face.camera.App.model;

public class ItemRecord {
    public String name;
    public boolean enabled;

    public ItemRecord(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
