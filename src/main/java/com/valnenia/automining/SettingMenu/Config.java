/*
 * Holds the mod settings that Gson maps to and from the JSON config file. The field initializers
 * supply the defaults for a new file and for any keys missing from it. Most getters return the
 * stored value unchanged. In simple mode, isSaveTool, shouldSaveTool and shouldSwitchTool report
 * false whatever is stored, but isSwitchTool applies no mode check. Setters store values without
 * validation, so the mode override only affects reads.
 */
package com.valnenia.automining.SettingMenu;

import com.valnenia.automining.SettingMenu.widgets.Icon;
import com.valnenia.automining.SettingMenu.widgets.Modes;

public class Config {

    /**
     * New and reset configs start in simple mode, where the settings screen shows only the mode
     * and done buttons.
     */
    private Modes mode = Modes.simple;

    private Double miningRange = 0.0;

    private Double maxDistance = 4.0;

    private Double speed = 1.0;

    private int attackSpeed = 20;

    private boolean saveTool = true;
    private boolean switchTool = true;

    /**
     * Gson uses field names as JSON keys, so this capitalized name is the key in the file;
     * renaming the field would drop saved values.
     */
    private boolean BreakNonToolBlocks = false;

    private Double keepFood = 3.0;

    private SaveMiningModes saveMining = SaveMiningModes.OFF;

    private boolean epicFood = false;
    private boolean swingTools = true;

    private boolean renderTarget = true;

    private Icon shape = Icon.Square;

    public Double getSpeed() {
        return speed;
    }

    public void setSpeed(Double speed) {
        this.speed = speed;
    }

    public void setEpicFood(boolean epicFood) {
        this.epicFood = epicFood;
    }

    public Modes mode() {
        return mode;
    }

    public void setMode(Modes mode) {
        this.mode = mode;
    }


    public boolean isEpicFood() {
        return epicFood;
    }

    public SaveMiningModes getSaveMining() {
        return saveMining;
    }

    public void setSaveMining(SaveMiningModes saveMining) {
        this.saveMining = saveMining;
    }

    public Double getMiningRange() {
        return miningRange;
    }

    public void setMiningRange(Double miningRange) {
        this.miningRange = miningRange;
    }

    /**
     * For example, after setSaveTool(true) and setMode(simple), this returns false; switching back
     * to normal returns true again, because the stored flag is untouched.
     */
    public boolean isSaveTool() {
        if (mode == Modes.simple) {
            return false;
        }
        return saveTool;
    }

    public boolean shouldSaveTool() {
        if (mode == Modes.simple) {
            return false;
        }
        return saveTool;
    }

    public void setSaveTool(boolean saveTool) {
        this.saveTool = saveTool;
    }

    /**
     * Unlike shouldSwitchTool, this ignores the mode; the settings screen uses it for the
     * switch-tool label and toggle.
     */
    public boolean isSwitchTool() {
        return switchTool;
    }

    public boolean shouldSwitchTool() {
        if (mode == Modes.simple) {
            return false;
        }
        return switchTool;
    }

    public void setSwitchTool(boolean switchTool) {
        this.switchTool = switchTool;
    }

    public boolean isBreakNonToolBlocks() {
        return BreakNonToolBlocks;
    }

    public void setBreakNonToolBlocks(boolean breakNonToolBlocks) {
        BreakNonToolBlocks = breakNonToolBlocks;
    }

    public Double getKeepFood() {
        return keepFood;
    }

    public void setKeepFood(Double keepFood) {
        this.keepFood = keepFood;
    }

    public boolean isSwingTools() {
        return swingTools;
    }

    public void setSwingTools(boolean swingTools) {
        this.swingTools = swingTools;
    }

    public Icon getShape() {
        return shape;
    }

    public void setShape(Icon shape) {
        this.shape = shape;
    }

    public boolean isRenderTarget() {
        return renderTarget;
    }

    public void setRenderTarget(boolean renderTarget) {
        this.renderTarget = renderTarget;
    }

    public Double getMaxDistance() {
        return maxDistance;
    }

    public void setMaxDistance(Double maxDistance) {
        this.maxDistance = maxDistance;
    }

    public int getAttackSpeed() {
        return attackSpeed;
    }

    public void setAttackSpeed(int attackSpeed) {
        this.attackSpeed = attackSpeed;
    }
}
