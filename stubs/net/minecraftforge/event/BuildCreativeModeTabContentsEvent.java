// Stand-in for Forge.
package net.minecraftforge.event;

import java.util.List;

import net.minecraft.world.item.Item;

/**
 * Tab key is a String here, whereas Forge's getTabKey gives a ResourceKey.
 */
public record BuildCreativeModeTabContentsEvent(String getTabKey, List<Item> entries) {
    public void m_246326_(Item item) {
        entries.add(item);
    }
}
