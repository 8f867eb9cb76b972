/*
 * Creates the deferred register for menu types under the mod's id, so menu types queued on it
 * share that namespace.
 */
package com.example.betterloot.registry;

import com.example.betterloot.BetterLoot;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public final class ModMenus {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, BetterLoot.MOD_ID);
}
