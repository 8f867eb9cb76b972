// Stand-in for Forge.
package net.minecraftforge.registries;

public record RegistryObject<T>(IForgeRegistry<T> registry, String id) {
    public T get() {
        T value = registry.get(id);
        // Throws IllegalStateException here; Forge's get throws NullPointerException.
        if (value == null) throw new IllegalStateException("Not registered yet: " + id);
        return value;
    }
}
