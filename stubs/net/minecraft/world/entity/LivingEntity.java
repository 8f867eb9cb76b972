// Stand-in for Minecraft.
package net.minecraft.world.entity;

/**
 * Built from a type alone here, whereas Minecraft's LivingEntity is abstract and also needs a
 * level.
 */
public record LivingEntity(EntityType<?> m_6095_) {}
