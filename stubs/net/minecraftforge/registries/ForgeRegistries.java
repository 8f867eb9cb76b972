// Stand-in for Forge.
package net.minecraftforge.registries;

import com.mojang.serialization.Codec;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.loot.IGlobalLootModifier;

public interface ForgeRegistries {
    IForgeRegistry<Item> ITEMS = new IForgeRegistry<>();
    IForgeRegistry<EntityType<?>> ENTITY_TYPES = new IForgeRegistry<>();
    IForgeRegistry<MenuType<?>> MENU_TYPES = new IForgeRegistry<>();

    interface Keys {
        /**
         * Holds a registry itself, whereas Forge's Keys holds registry keys.
         */
        IForgeRegistry<Codec<? extends IGlobalLootModifier>> GLOBAL_LOOT_MODIFIER_SERIALIZERS = new IForgeRegistry<>();
    }
}
