// Stand-in for the game: the start that loads and runs the mod.
package standin;

import com.example.betterloot.BetterLoot;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public final class Game {
    private static final List<IGlobalLootModifier> LOOT_MODIFIERS = new ArrayList<>();

    public static void load() throws IOException {
        new BetterLoot();
        for (var id : read("forge:global_loot_modifiers").getAsJsonArray("entries")) {
            JsonObject json = read(id.getAsString());
            LOOT_MODIFIERS.add(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get(json.get("type").getAsString()).decode(json));
        }
    }

    private static JsonObject read(String id) throws IOException {
        try (var reader = new InputStreamReader(Game.class.getResourceAsStream("/data/" + id.replace(":", "/loot_modifiers/") + ".json"))) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    public static List<Item> tab(String key) {
        var event = new BuildCreativeModeTabContentsEvent(key, new ArrayList<>());
        FMLJavaModLoadingContext.get().getModEventBus().post(event);
        return event.entries();
    }

    public static List<ItemStack> kill(EntityType<?> type, LivingEntity killer, float roll) {
        var parameters = new HashMap<String, Object>();
        parameters.put(LootContextParams.f_81455_, new LivingEntity(type));
        parameters.put(LootContextParams.f_81456_, killer);
        // Starts from an empty loot list, where the game would pass in the loot table's drops.
        var loot = new ObjectArrayList<ItemStack>();
        for (var modifier : LOOT_MODIFIERS) {
            // Every random draw in this context returns the same fixed roll, unlike the game's
            // random source.
            loot = modifier.apply(loot, new LootContext(() -> roll, parameters));
        }
        return loot;
    }

    public static void main(String[] args) throws IOException {
        var type = new EntityType<>(MobCategory.valueOf(args[1]));
        ForgeRegistries.ENTITY_TYPES.put(args[0], type);
        load();
        // Prints the ids of the items the mod adds to the ingredients tab, found by identity in
        // the item registry.
        System.out.println("ingredients tab: " + tab(CreativeModeTabs.f_256968_).stream().map(ForgeRegistries.ITEMS::getKey).toList());
        var player = new LivingEntity(new EntityType<>(MobCategory.MISC));
        int kills = Integer.parseInt(args[2]), bags = 0;
        for (int i = 0; i < kills; i++) {
            // Each kill draws a fresh roll, so the bag total across many kills approaches the kill
            // count times the configured chance.
            bags += kill(type, player, (float) Math.random()).size();
        }
        System.out.println(args[0] + " killed " + kills + " times by a player: " + bags + " loot bags");
    }
}
