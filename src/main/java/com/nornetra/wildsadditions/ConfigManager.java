/*
 * Declares three range-checked settings on one ForgeConfigSpec and attaches that spec to a file
 * when loadConfig is called. The spec has no backing file until SPEC.setConfig runs, so loadConfig
 * must be called before any value is read.
 */
package com.nornetra.wildsadditions;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.io.File;

import net.minecraftforge.common.ForgeConfigSpec;

public class ConfigManager
{
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec.IntValue daysPerCompound = BUILDER.comment("Days between interest payments").defineInRange("daysPerCompound", 1, 1, Integer.MAX_VALUE);
    public static final ForgeConfigSpec.IntValue maxInterestPerDay = BUILDER.comment("Most interest paid per period").defineInRange("maxInterestPerDay", 10, 0, Integer.MAX_VALUE);
    public static final ForgeConfigSpec.DoubleValue interestRatePerDay = BUILDER.comment("Share of the savings paid per period").defineInRange("interestRatePerDay", 0.05, 0.0, 1.0);

    /**
     * This must come after the three defines, because static fields initialise in text order and
     * build() takes only what the builder holds at that point.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();

    public static void loadConfig(String path) {
        // The test expects an out-of-range value in the file to be reset to its default and
        // written back.
        final CommentedFileConfig file = CommentedFileConfig.builder(new File(path)).sync().autosave().build();
        file.load();
        SPEC.setConfig(file);
    }
}
