// Stand-in for Forge.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.FileConfig;
import java.util.*;

public class ForgeConfigSpec {
    private final ConfigSpec spec = new ConfigSpec();
    private final Map<String, String> comments = new HashMap<>();
    private CommentedConfig config;

    public void setConfig(CommentedConfig config) {
        this.config = config;
        spec.correct(config);
        comments.forEach(config::setComment);
        if (config instanceof FileConfig file) file.save();
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private String comment;

        public Builder comment(String comment) { this.comment = comment; return this; }
        public IntValue defineInRange(String path, int defaultValue, int min, int max) { define(path, defaultValue, min, max); return new IntValue(spec, path); }
        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) { define(path, defaultValue, min, max); return new DoubleValue(spec, path); }
        /**
         * The comment carries over to later entries; Forge clears it after each define.
         */
        private <V extends Comparable<? super V>> void define(String path, V defaultValue, V min, V max) { spec.spec.defineInRange(path, defaultValue, min, max); spec.comments.put(path, comment); }
        public ForgeConfigSpec build() { return spec; }
    }

    public static class ConfigValue<T> {
        private final ForgeConfigSpec spec;
        private final String path;

        ConfigValue(ForgeConfigSpec spec, String path) { this.spec = spec; this.path = path; }
        /**
         * Loads and corrects the file on every read; Forge caches the value instead.
         */
        public T get() {
            if (spec.config instanceof FileConfig file) file.load();
            spec.spec.correct(spec.config);
            return spec.config.get(path);
        }
    }

    public static class IntValue extends ConfigValue<Integer> { IntValue(ForgeConfigSpec spec, String path) { super(spec, path); } }
    public static class DoubleValue extends ConfigValue<Double> { DoubleValue(ForgeConfigSpec spec, String path) { super(spec, path); } }
}
