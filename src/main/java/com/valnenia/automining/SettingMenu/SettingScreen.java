/*
 * Builds the in-game settings screen on top of the shared AutoMining.options, and every widget
 * writes its change straight into that object. method_25426 lays out a mode-cycling button first.
 * In simple mode it adds only a done button. In normal mode it adds five sliders and in nuke mode
 * three, then two columns of toggles and a done button under the taller column. Changing the mode
 * clears all widgets and runs the layout again, so the controls match the new mode. Closing or
 * removing the screen saves the config to disk.
 */
package com.valnenia.automining.SettingMenu;

import com.valnenia.automining.AutoMining;
import com.valnenia.automining.SettingMenu.widgets.CircleButton;
import com.valnenia.automining.SettingMenu.widgets.MiningOption;
import com.valnenia.automining.SettingMenu.widgets.Modes;
import com.valnenia.automining.SettingMenu.widgets.ShapeButton;
import com.valnenia.automining.SettingMenu.widgets.SliderOptions;
import com.valnenia.automining.Util;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_4264;
import net.minecraft.class_437;
import net.minecraft.class_5244;

public class SettingScreen extends class_437 {

    /**
     * Array order is top-to-bottom slider order in normal mode.
     */
    private static final MiningOption[] DEFAULT_OPTION_SCREEN_OPTIONS = new MiningOption[]{
            SliderOptions.MINING_RANGE,
            SliderOptions.MINING_DISTANCE,
            SliderOptions.KEEP_FOOD,
            SliderOptions.MINING_SPEED,
            SliderOptions.ATTACK_SPEED
    };

    /**
     * Nuke mode drops the range and distance sliders and keeps the rest in the same order.
     */
    private static final MiningOption[] NUKER_OPTION_SCREEN_OPTIONS = new MiningOption[]{
            SliderOptions.KEEP_FOOD,
            SliderOptions.MINING_SPEED,
            SliderOptions.ATTACK_SPEED
    };



    public SettingScreen(Config options) {
        super(class_2561.method_43471("automining.menu"));

        // Replaces the global config, so all widgets below edit the object passed in here.
        AutoMining.options = options;
    }


    @Override
    protected void method_25426() {
        super.method_25426();

        // i is the current row index; most widgets sit at height/6 + 24*i.
        int i = 0;
        int widgetwidth = 200;
        int buttonHeight = 20;

        this.method_37063(class_4185
                .method_46430(
                        class_2561.method_43471("automining.options.mode")
                                .method_10852(class_2561.method_43470(AutoMining.options.mode().toString())), (input) -> {
                            // Cycles simple to normal to nuke and back to simple. A failed check
                            // on the normal step skips nuke and returns to simple.
                            if (AutoMining.options.mode() == Modes.simple) {
                                AutoMining.options.setMode(Modes.normal);
                            } else if (AutoMining.options.mode() == Modes.normal) {
                                System.out.println("Check");
                                class_310 mc = class_310.method_1551();
                                System.out.println(class_437.method_25442());
                                System.out.println(mc.method_47392());
                                // Nuke mode needs the modifier key held and the client check to pass
                                if (!class_437.method_25442() || !mc.method_47392()) {
                                    AutoMining.options.setMode(Modes.simple);
                                } else {
                                    AutoMining.options.setMode(Modes.nuke);
                                }
                            } else {
                                AutoMining.options.setMode(Modes.simple);
                            }

                            input.method_25355(
                                    class_2561.method_43471("automining.options.mode")
                                            .method_10852(Util.booleanTextComponent(AutoMining.options.mode() == Modes.simple)));

                            // Clearing before re-running the layout stops widgets from stacking.
                            // The new layout also recreates this button, labelled with the new
                            // mode name.
                            this.method_37067();
                            this.method_25426();
                        }).method_46437(widgetwidth, buttonHeight).method_46433((this.field_22789 - widgetwidth) / 2, this.field_22790 / 6 + 24 * (i)).method_46431());
        i++;

        // Simple mode offers no options, so the done button goes on row 1 and the layout stops.
        if (AutoMining.options.mode() == Modes.simple) {
            this.method_37063(class_4185
                    .method_46430(class_5244.field_24334, (input) -> {
                        this.method_25419();
                    }).method_46437(widgetwidth, buttonHeight).method_46433((this.field_22789 - widgetwidth) / 2, this.field_22790 / 6 + 24 * (i)).method_46431());
            return;
        }

        // Sliders are wider than the 200-pixel buttons and stay centered.
        widgetwidth = 424;

        if (AutoMining.options.mode() == Modes.normal) {
            for (MiningOption miningOption : DEFAULT_OPTION_SCREEN_OPTIONS) {
                int j = (this.field_22789 - widgetwidth) / 2;
                // i*20*6/5 always equals 24*i in integer math; for example, i=2 gives 240/5 = 48.
                // Slider rows therefore share the buttons' 24-pixel spacing.
                int k = this.field_22790 / 6 + i * buttonHeight * (6) / 5;

                this.method_37063(miningOption.createButton(AutoMining.options, j, k, widgetwidth));

                i++;
            }
        }

        if (AutoMining.options.mode() == Modes.nuke) {
            for (MiningOption miningOption : NUKER_OPTION_SCREEN_OPTIONS) {
                int j = (this.field_22789 - widgetwidth) / 2;
                int k = this.field_22790 / 6 + i * buttonHeight * (6) / 5;

                this.method_37063(miningOption.createButton(AutoMining.options, j, k, widgetwidth));

                i++;
            }
        }

        // Both toggle columns start on this row, directly under the last slider.
        int columnStartI = i;

        widgetwidth = 200;
        // The left column ends 12 pixels left of center; at width 640, xPos is 108 and the column
        // spans 108 to 308.
        int xPos = this.field_22789 / 2 - (widgetwidth + 6 + 6);
        // The shape button starts from the currently stored shape.
        class_4264 button = (new ShapeButton(xPos, this.field_22790 / 6 + 24 * (i), widgetwidth, buttonHeight, AutoMining.options.getShape()));
        this.method_37063(button);
        i++;

        this.method_37063(class_4185
                .method_46430(class_2561.method_43471("automining.options.savetool")
                        .method_10852(Util.booleanTextComponent(AutoMining.options.isSaveTool())), (input) -> {
                    // This column only appears outside simple mode, so isSaveTool returns the
                    // stored flag and the toggle simply inverts it.
                    AutoMining.options.setSaveTool(!AutoMining.options.isSaveTool());

                    input.method_25355(
                            class_2561.method_43471("automining.options.savetool")
                                    .method_10852(Util.booleanTextComponent(AutoMining.options.isSaveTool())));


                }).method_46437(widgetwidth, buttonHeight).method_46433(xPos, this.field_22790 / 6 + 24 * (i)).method_46431());
        i++;

        this.method_37063(class_4185
                .method_46430(class_2561.method_43471("automining.options.switchTool")
                        .method_10852(Util.booleanTextComponent(AutoMining.options.isSwitchTool())), (input) -> {
                    AutoMining.options.setSwitchTool(!AutoMining.options.isSwitchTool());

                    input.method_25355(
                            class_2561.method_43471("automining.options.switchTool")
                                    .method_10852(Util.booleanTextComponent(AutoMining.options.isSwitchTool())));

                }).method_46437(widgetwidth, buttonHeight).method_46433(xPos, this.field_22790 / 6 + 24 * (i)).method_46431());
        i++;

        this.method_37063(class_4185
                .method_46430(class_2561.method_43471("automining.options.notoolBlocks")
                        .method_10852(Util.booleanTextComponent(AutoMining.options.isBreakNonToolBlocks())), (input) -> {
                    AutoMining.options.setBreakNonToolBlocks(!AutoMining.options.isBreakNonToolBlocks());

                    input.method_25355(
                            class_2561.method_43471("automining.options.notoolBlocks")
                                    .method_10852(Util.booleanTextComponent(AutoMining.options.isBreakNonToolBlocks())));

                }).method_46437(widgetwidth, buttonHeight).method_46433(xPos, this.field_22790 / 6 + 24 * (i)).method_46431());
        i++;


        // The row just below the left column; the done button row is the larger of this and the
        // right column's end.
        int maxI = i;

        // The right column starts 12 pixels right of center, for example at 332 when the width is
        // 640.
        xPos = this.field_22789 / 2 + 6 + 6;
        i = columnStartI;

        // The target-highlight and save-mining controls exist only in normal mode, so the nuke
        // right column is two rows shorter.
        if (AutoMining.options.mode() == Modes.normal) {

            this.method_37063(class_4185
                    .method_46430(class_2561.method_43471("automining.options.highlighted")
                            .method_10852(Util.booleanTextComponent(AutoMining.options.isRenderTarget())), (input) -> {
                        AutoMining.options.setRenderTarget(!AutoMining.options.isRenderTarget());

                        input.method_25355(
                                class_2561.method_43471("automining.options.highlighted")
                                        .method_10852(Util.booleanTextComponent(AutoMining.options.isRenderTarget())));

                    }).method_46437(widgetwidth, buttonHeight).method_46433(xPos, this.field_22790 / 6 + 24 * (i)).method_46431());
            i++;

            button = CircleButton.builder(
                            class_2561.method_43471("automining.options.saveMining")
                                    .method_10852(class_2561.method_43470(AutoMining.options.getSaveMining().toString())),
                            (input, rightClicked) -> {
                                // A right click steps the save-mining mode backward and any other
                                // click steps it forward.
                                if(rightClicked){
                                    AutoMining.options.setSaveMining(AutoMining.options.getSaveMining().previous());
                                }else {
                                    AutoMining.options.setSaveMining(AutoMining.options.getSaveMining().next());
                                }

                                input.method_25355(
                                        class_2561.method_43471("automining.options.saveMining")
                                                .method_10852(class_2561.method_43470(AutoMining.options.getSaveMining().name())));

                            }).size(widgetwidth, buttonHeight).pos(xPos, this.field_22790 / 6 + 24 * (i)).build();
            this.method_37063(button);
            i++;

        }

        this.method_37063(class_4185
                .method_46430(class_2561.method_43471("automining.options.epicFood")
                        .method_10852(Util.booleanTextComponent(AutoMining.options.isEpicFood())), (input) -> {
                    AutoMining.options.setEpicFood(!AutoMining.options.isEpicFood());

                    input.method_25355(
                            class_2561.method_43471("automining.options.epicFood")
                                    .method_10852(Util.booleanTextComponent(AutoMining.options.isEpicFood())));

                }).method_46437(widgetwidth, buttonHeight).method_46433(xPos, this.field_22790 / 6 + 24 * (i)).method_46431());
        i++;

        this.method_37063(class_4185
                .method_46430(class_2561.method_43471("automining.options.swingTools")
                        .method_10852(Util.booleanTextComponent(AutoMining.options.isSwingTools())), (input) -> {
                    AutoMining.options.setSwingTools(!AutoMining.options.isSwingTools());

                    input.method_25355(
                            class_2561.method_43471("automining.options.swingTools")
                                    .method_10852(Util.booleanTextComponent(AutoMining.options.isSwingTools())));

                }).method_46437(widgetwidth, buttonHeight).method_46433(xPos, this.field_22790 / 6 + 24 * (i)).method_46431());

        i++;

        // In normal mode both columns end at row 10 (6 + 4), so done sits on row 10. In nuke mode
        // the left column ends at 8 and the right at 6, so done goes on row 8.
        if (i > maxI) {
            maxI = i;
        }


        this.method_37063(class_4185
                .method_46430(class_5244.field_24334, (input) -> {
                    this.method_25419();
                }).method_46437(widgetwidth, buttonHeight).method_46433((this.field_22789 - widgetwidth) / 2, this.field_22790 / 6 + 24 * (maxI)).method_46431());
    }

    /**
     * Saves whenever the screen is removed, so edits persist even when it is left without the done
     * button.
     */
    public void method_25432() {
       AutoMining.saveConfig();
    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Order matters: background first, then the title, then the widgets drawn by the
        // superclass on top.
        this.method_25420(guiGraphics, mouseX, mouseY, partialTick);

        // Title is centered horizontally, 15 pixels from the top, in white.
        guiGraphics.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 15, 0xFFFFFF);


        super.method_25394(guiGraphics, mouseX, mouseY, partialTick);
    }

    /**
     * The done buttons call this: it writes the config, then passes null to method_1507 so the
     * screen is closed.
     */
    public void method_25419() {
        AutoMining.saveConfig();

        // The assert is only checked when assertions are enabled; otherwise a null client fails on
        // the next line.
        assert this.field_22787 != null;
        this.field_22787.method_1507(null);
    }


}
