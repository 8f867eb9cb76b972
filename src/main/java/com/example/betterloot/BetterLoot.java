/*
 * Boots the mod: loads the JSON settings, attaches the item, menu and loot-modifier deferred
 * registers to the mod event bus, and adds the loot bag to one creative tab as tabs are built. The
 * codec registered as add_loot_bag lets loot modifier data naming betterloot:add_loot_bag decode
 * into AddLootBagModifier.
 */
package com.example.betterloot;

import com.example.betterloot.config.Config;
import com.example.betterloot.loot.AddLootBagModifier;
import com.example.betterloot.registry.ModItems;
import com.example.betterloot.registry.ModMenus;
import com.mojang.serialization.Codec;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(BetterLoot.MOD_ID)
public class BetterLoot {
    public static final String MOD_ID = "betterloot";


    /**
     * Entries added to this register take effect only once the register itself is registered on
     * the mod bus in the constructor.
     */
    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> LOOT_MODIFIER_SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, MOD_ID);

    public static final RegistryObject<Codec<? extends IGlobalLootModifier>> ADD_LOOT_BAG_CODEC =
            LOOT_MODIFIER_SERIALIZERS.register("add_loot_bag", () -> AddLootBagModifier.CODEC);

    public BetterLoot() {
        Config.load();
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.ITEMS.register(bus);
        LOOT_MODIFIER_SERIALIZERS.register(bus);
        ModMenus.MENUS.register(bus);

        bus.addListener(this::addToTabs);
    }

    private void addToTabs(BuildCreativeModeTabContentsEvent e) {
        // Only the tab whose key is f_256968_ gets the bag; every other tab is left unchanged.
        if (e.getTabKey() == CreativeModeTabs.f_256968_) {
            e.m_246326_(ModItems.LOOT_BAG.get());
        }
    }
}
