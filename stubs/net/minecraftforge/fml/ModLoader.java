// Stand-in for Forge.
package net.minecraftforge.fml;

import java.nio.file.Files;
import java.util.List;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.*;

public class ModLoader {
    private static final List<ForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.POTIONS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.MENU_TYPES);

    public static void load(String modClass) throws Exception {
        var type = Class.forName(modClass);
        Files.createDirectories(FMLPaths.CONFIGDIR.get());
        type.getConstructor().newInstance();
        var bus = FMLJavaModLoadingContext.get().getModEventBus();
        for (ForgeRegistry<?> registry : REGISTRIES) bus.post(new RegisterEvent(registry));
        bus.post(new FMLCommonSetupEvent());
        // Fires client setup unconditionally, which Forge fires only on a physical client.
        bus.post(new FMLClientSetupEvent());
    }

    public static void main(String[] args) throws Exception {
        load(args[0]);
        for (ForgeRegistry<?> registry : REGISTRIES) registry.getKeys().forEach(System.out::println);
    }
}
