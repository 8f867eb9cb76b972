/*
 * Runs the mod through the Game harness: a single load before all tests, then checks on the
 * creative tab contents, the config file round trip and loot bag drops on kills. The tests share
 * static state (the loaded loot modifiers, the Config fields and the registries), so values one
 * test sets stay in place for the next. Config fields are also set directly, bypassing the file,
 * when only the drop rule is under test.
 */
package com.example.betterloot;

import static org.junit.Assert.assertEquals;

import com.example.betterloot.config.Config;
import com.example.betterloot.registry.ModItems;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.BeforeClass;
import org.junit.Test;
import standin.Game;

public class BetterLootTest {
    private static final Path FILE = Path.of("config/betterloot.json");

    @BeforeClass
    public static void loadMod() throws Exception {
        // Removing a config left by an earlier run means the load starts with no file present.
        Files.deleteIfExists(FILE);
        Game.load();
    }

    @Test
    public void lootBagGoesIntoIngredientsTabOnly() {
        // The bag must appear in the ingredients tab and nowhere else, so any other tab key gives
        // an empty list.
        assertEquals(List.of(ModItems.LOOT_BAG.get()), Game.tab(CreativeModeTabs.f_256968_));
        assertEquals(List.of(), Game.tab("minecraft:combat"));
    }

    @Test
    public void configIsWrittenThenRead() throws Exception {
        // Files.delete throws when the file is absent, so this relies on an earlier load having
        // written it.
        Files.delete(FILE);
        Config.load();
        // Splitting gives one more piece than there are matches, so 11 pieces means the freshly
        // written default file holds "minecraft:" ten times.
        assertEquals(11, Files.readString(FILE).split("minecraft:").length);
        Files.writeString(FILE, "{\"bagDropChance\":0.5,\"excludeEntities\":[\"minecraft:zombie\"]}");
        Config.load();
        // An empty file comes after a valid one, and the asserts below require it to leave the
        // valid values loaded.
        Files.writeString(FILE, "");
        Config.load();
        assertEquals(0.5, Config.bagDropChance, 0);
        assertEquals(List.of("minecraft:zombie"), Config.excludeEntities);
        // With no chance given and a null list, loading falls back to a chance of 0.05 and an
        // empty exclusion list.
        Files.writeString(FILE, "{\"excludeEntities\":null}");
        Config.load();
        assertEquals(0.05, Config.bagDropChance, 0);
        assertEquals(List.of(), Config.excludeEntities);
    }

    @Test
    public void monsterKilledByPlayerDropsBagUnderChance() {
        EntityType<?> zombie = new EntityType<>(MobCategory.MONSTER), ghast = new EntityType<>(MobCategory.MONSTER);
        // The types are registered under ids so that excludeEntities can name them.
        ForgeRegistries.ENTITY_TYPES.put("minecraft:zombie", zombie);
        ForgeRegistries.ENTITY_TYPES.put("minecraft:ghast", ghast);
        var player = new LivingEntity(new EntityType<>(MobCategory.MISC));
        Config.bagDropChance = 0.2;
        Config.excludeEntities = List.of("minecraft:ghast");
        // With a chance of 0.2, a roll of 0.1 drops one bag and a roll of 0.3 drops none; the
        // excluded ghast and a kill with no killer also drop nothing.
        assertEquals(List.of(new ItemStack(ModItems.LOOT_BAG.get())), Game.kill(zombie, player, 0.1f));
        assertEquals(List.of(), Game.kill(zombie, player, 0.3f));
        assertEquals(List.of(), Game.kill(ghast, player, 0.1f));
        assertEquals(List.of(), Game.kill(zombie, null, 0.1f));
        // A chance above 1 beats even a roll of 0.99, yet the kill still yields exactly one stack.
        Config.bagDropChance = 1.5;
        assertEquals(1, Game.kill(zombie, player, 0.99f).size());
    }
}
