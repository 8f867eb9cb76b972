// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.HashMap;

public class IForgeRegistry<V> extends HashMap<String, V> {
    /**
     * Scans entries by identity; Forge's getKey returns a ResourceLocation.
     */
    public String getKey(V value) {
        for (var entry : entrySet()) {
            if (entry.getValue() == value) return entry.getKey();
        }
        return null;
    }
}
