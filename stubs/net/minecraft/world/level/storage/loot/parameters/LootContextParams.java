// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.parameters;

public interface LootContextParams {
    /**
     * Plain strings here, whereas Minecraft defines these as LootContextParam objects.
     */
    String f_81455_ = "this_entity";
    String f_81456_ = "killer_entity";
}
