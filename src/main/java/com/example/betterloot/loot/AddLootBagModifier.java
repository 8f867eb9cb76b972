/*
 * Adds one loot bag to the generated drops of monster kills, at the rate set in Config. doApply
 * passes the loot through untouched unless every gate holds: a positive chance, a killed
 * LivingEntity of category MONSTER that is not in the exclusion list, and a non-null attacker
 * value. Only then does a random draw decide. CODEC lets the registered serializer rebuild this
 * modifier, with just its conditions, from data.
 */
package com.example.betterloot.loot;

import com.example.betterloot.config.Config;
import com.example.betterloot.registry.ModItems;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import javax.annotation.Nonnull;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.registries.ForgeRegistries;

public class AddLootBagModifier extends LootModifier {
    public static final Codec<AddLootBagModifier> CODEC =
            RecordCodecBuilder.create(inst -> codecStart(inst).apply(inst, AddLootBagModifier::new));

    protected AddLootBagModifier(LootItemCondition[] conditions) {
        super(conditions);
    }

    @Override
    protected @Nonnull ObjectArrayList<ItemStack> doApply(@Nonnull ObjectArrayList<ItemStack> generatedLoot, @Nonnull LootContext context) {
        double chance = Config.bagDropChance;
        // Clamps the configured chance into 0 to 1, so 1.5 acts as 1.0, and -0.3 becomes 0, which
        // returns early below.
        float ratio = (float) Math.max(0.0, Math.min(1.0, chance));
        if (ratio <= 0.0f) return generatedLoot;

        var killed = context.m_78953_(LootContextParams.f_81455_);
        if (!(killed instanceof LivingEntity living)) return generatedLoot;
        if (living.m_6095_().m_20674_() != MobCategory.MONSTER) return generatedLoot;

        var type = living.m_6095_();
        var id = ForgeRegistries.ENTITY_TYPES.getKey(type);
        // Exclusion entries are compared as full registry ids such as minecraft:slime; an entity
        // type with no registry key is never excluded.
        if (id != null && Config.excludeEntities.contains(id.toString())) return generatedLoot;

        var attacker = context.m_78953_(LootContextParams.f_81456_);
        if (attacker == null) return generatedLoot;

        // The bag is added only when the draw from m_230907_().m_188501_() falls below ratio.
        if (context.m_230907_().m_188501_() < ratio) {
            generatedLoot.add(new ItemStack(ModItems.LOOT_BAG.get()));
        }
        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }
}
