// Stand-in for Forge.
package net.minecraftforge.fml.javafmlmod;

import net.neoforged.bus.api.*;

public class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
    /**
     * One bus shared by every mod; Forge gives each mod its own.
     */
    private final IEventBus modEventBus = BusBuilder.builder().build();

    public static FMLJavaModLoadingContext get() { return INSTANCE; }
    public IEventBus getModEventBus() { return modEventBus; }
}
