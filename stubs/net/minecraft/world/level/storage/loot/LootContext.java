// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import java.util.Map;

import net.minecraft.util.RandomSource;

public record LootContext(RandomSource m_230907_, Map<String, Object> parameters) {
    public Object m_78953_(String name) {
        // Looks up by string name rather than Minecraft's typed parameter objects.
        return parameters.get(name);
    }
}
