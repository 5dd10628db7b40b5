/*
 * Holds a name with an enabled flag, both public and mutable.
 */
package animal.face.camera.App.model;

public class ItemEntry {
    public String name;
    public boolean enabled;

    public ItemEntry(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
