package animal.face.camera.App.model;

public class ItemRef {
    public String name;
    public boolean enabled;

    public ItemRef(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
