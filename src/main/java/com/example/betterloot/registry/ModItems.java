/*
 * Registers the loot bag, a plain item with default properties, under the mod's id through a
 * deferred register, so LOOT_BAG.get() only resolves once ITEMS has been registered with the mod
 * event bus.
 */
package com.example.betterloot.registry;

import com.example.betterloot.BetterLoot;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, BetterLoot.MOD_ID);

    public static final RegistryObject<Item> LOOT_BAG = ITEMS.register("loot_bag", () -> new Item(new Item.Properties()));
}
