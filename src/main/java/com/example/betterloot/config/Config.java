/*
 * Keeps the loot bag settings in static fields and mirrors them to betterloot.json in the config
 * directory. load reads the file into those fields, or on the first run fills in a default
 * exclusion list and writes it out through save. I/O errors are swallowed, leaving whatever values
 * the fields already held.
 */
package com.example.betterloot.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.loading.FMLPaths;

public final class Config {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path PATH = FMLPaths.CONFIGDIR.get().resolve("betterloot.json");

    public static double bagDropChance = 0.2;
    public static List<String> excludeEntities = new ArrayList<>();

    public static void load() {
        try {
            if (Files.notExists(PATH)) {
                excludeEntities = List.of(
                        "minecraft:endermite","minecraft:guardian","minecraft:elder_guardian","minecraft:silverfish",
                        "minecraft:ghast","minecraft:slime","minecraft:magma_cube","minecraft:phantom",
                        "minecraft:shulker","minecraft:vex"
                );
                save();
                return;
            }
            try (BufferedReader r = Files.newBufferedReader(PATH)) {
                FileModel f = GSON.fromJson(r, FileModel.class);
                // An empty file parses to null, and in that case the current values are kept.
                if (f != null) {
                    bagDropChance = f.bagDropChance;
                    // An explicit null list in the file becomes an empty list, so later contains
                    // checks never see null.
                    excludeEntities = f.excludeEntities != null ? f.excludeEntities : List.of();
                }
            }
        } catch (IOException ignored) {}
    }

    public static void save() {
        try {
            Files.createDirectories(PATH.getParent());
            FileModel f = new FileModel(bagDropChance, excludeEntities);
            try (BufferedWriter w = Files.newBufferedWriter(PATH)) {
                GSON.toJson(f, w);
            }
        } catch (IOException ignored) {}
    }

    private static final class FileModel {
        /**
         * Gson builds this through the no-argument constructor, so a file that omits bagDropChance
         * loads 0.05, not the 0.2 written on the first run.
         */
        double bagDropChance = 0.05;
        List<String> excludeEntities = List.of();
        FileModel() {}
        FileModel(double bagDropChance, List<String> excludeEntities) {
            this.bagDropChance = bagDropChance;
            this.excludeEntities = excludeEntities;
        }
    }
}
