// Stand-in for Minecraft.
package net.minecraft.world.entity;

/**
 * As a record, two types with the same category are equal here, whereas Minecraft's EntityType
 * compares by identity.
 */
public record EntityType<T>(MobCategory m_20674_) {}
