/*
 * Creates one DeferredRegister per registry kind under the mod id, plus the entries the mod adds:
 * a fruit item, three potions of one effect at rising durations, and a piggybank block with its
 * item, block entity type and menu type. Each entry is only a supplier until init attaches the
 * registers to the mod event bus and Forge fires its registry events, so get() on these entries
 * works only after that. clientSetup then binds the piggybank menu type to its screen on the
 * client.
 */
package com.nornetra.wildsadditions;

import com.nornetra.wildsadditions.piggybanks.PiggybankBlock;
import com.nornetra.wildsadditions.piggybanks.PiggybankBlockEntity;
import com.nornetra.wildsadditions.piggybanks.PiggybankMenu;
import com.nornetra.wildsadditions.piggybanks.PiggybankScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RegistryHandler
{
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, WildsAdditions.MODID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, WildsAdditions.MODID);
    public static final DeferredRegister<Potion> POTIONS = DeferredRegister.create(ForgeRegistries.POTIONS, WildsAdditions.MODID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, WildsAdditions.MODID);
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, WildsAdditions.MODID);

    public static final RegistryObject<Item> WARPED_FRUIT = ITEMS.register("warped_fruit", () -> new Item(new Item.Properties()));

    /**
     * Durations are in ticks at 20 per second, so 3600 is three minutes, 9600 is eight and 19200
     * is sixteen.
     */
    public static final RegistryObject<Potion> WARPING_POTION = POTIONS.register("warping", () -> warping(3600));
    public static final RegistryObject<Potion> WARPING_POTION_LONG = POTIONS.register("long_warping", () -> warping(9600));
    public static final RegistryObject<Potion> WARPING_POTION_LONGER = POTIONS.register("longer_warping", () -> warping(19200));

    /**
     * The ConfigValue objects themselves are passed in, not their current numbers, so the block
     * can read later changes to the config file.
     */
    public static final RegistryObject<Block> PIGGYBANK = BLOCKS.register("piggybank", () -> new PiggybankBlock(BlockBehaviour.Properties.m_284310_(), Items.f_42616_, (BlockItem) Items.f_42110_, ConfigManager.maxInterestPerDay, ConfigManager.interestRatePerDay));
    /**
     * Because the supplier calls PIGGYBANK.get(), it can run only after the block registry has
     * been filled, which Forge does before items.
     */
    public static final RegistryObject<Item> PIGGYBANK_ITEM = ITEMS.register("piggybank", () -> new BlockItem(PIGGYBANK.get(), new Item.Properties()));
    /**
     * This type is bound to the one registered piggybank block, so that block must exist before
     * this supplier runs.
     */
    public static final RegistryObject<BlockEntityType<PiggybankBlockEntity>> PB_ENTITY = BLOCK_ENTITIES.register("piggybank", () -> BlockEntityType.Builder.m_155273_(PiggybankBlockEntity::new, PIGGYBANK.get()).m_58966_(null));
    /**
     * IForgeMenuType.create lets PiggybankMenu::new receive an extra FriendlyByteBuf beyond the
     * container id and the player inventory.
     */
    public static final RegistryObject<MenuType<PiggybankMenu>> PB_MENU = MENUS.register("piggybank", () -> IForgeMenuType.create(PiggybankMenu::new));

    private static Potion warping(int duration) {
        return new Potion("warping", new MobEffectInstance(MobEffects.f_19604_, duration));
    }

    public static void init() {
        // This needs the active mod-loading context, so init must run during mod construction,
        // before the registry events fire.
        var bus = FMLJavaModLoadingContext.get().getModEventBus();
        BLOCKS.register(bus);
        ITEMS.register(bus);
        POTIONS.register(bus);
        BLOCK_ENTITIES.register(bus);
        MENUS.register(bus);
    }

    public static void clientSetup(final FMLClientSetupEvent event) {
        // Client setup handlers run in parallel, so enqueueWork defers the screen binding to the
        // main thread.
        event.enqueueWork(() -> MenuScreens.m_96206_(PB_MENU.get(), PiggybankScreen::new));
    }
}
