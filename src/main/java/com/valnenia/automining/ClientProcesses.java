/*
 * Breaks blocks and attacks entities automatically on each client tick, switched on and off by two
 * registered key mappings. onInitializeClient loads the config, registers the keys and hooks
 * onEvent and then clientTick to the post-tick event. onEvent turns key presses into the shared
 * flags keyDown and attack and, for save mining, a fixed blockTarget. While keyDown is set,
 * clientTick reads the options and runs one of four paths: food refill, nuke or ranged mining
 * through mineRanged, single-block mining, or attackEntity. Progress per block lives in
 * miningFlags across ticks, and the inventory search helpers feed slot numbers to selectSlot.
 */
package com.valnenia.automining;

import com.valnenia.automining.SettingMenu.SaveMiningModes;
import com.valnenia.automining.SettingMenu.SettingScreen;
import com.valnenia.automining.SettingMenu.widgets.DestroyState;
import com.valnenia.automining.SettingMenu.widgets.Icon;
import com.valnenia.automining.SettingMenu.widgets.Modes;

import dev.architectury.event.events.client.ClientTickEvent;
import dev.architectury.registry.client.keymappings.KeyMappingRegistry;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.Arrays;
import java.util.Objects;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1829;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2382;
import net.minecraft.class_239;
import net.minecraft.class_2404;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2680;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_4174;
import net.minecraft.class_5250;
import net.minecraft.class_6880;
import net.minecraft.class_746;
import net.minecraft.class_9062;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.minecraft.class_9424;

/**
 * One instance holds all automation state, so both tick handlers must be registered on the same
 * object.
 */
public class ClientProcesses {
    /**
     * Created and registered in onInitializeClient and polled by onEvent; starts or stops
     * automation.
     */
    public static class_304 toggleAutoclick;
    /**
     * Opens SettingScreen when pressed; onEvent checks it before the toggle key and returns early
     * if it fired.
     */
    public static class_304 openMenu;

    /**
     * Set once in onInitializeClient and used by onEvent and the helpers; clientTick works from
     * its own parameter.
     */
    private class_310 mc;
    /**
     * True while automation runs. onEvent sets or clears it; clientTick clears it when food or a
     * sword runs out or a SINGLE layer is finished.
     */
    private boolean keyDown=false;
    /**
     * Ticks left before the next break or attack; mining and attacking share it.
     */
    private int delayTimer=0;
    /**
     * Chosen when automation starts: true sends entity hits through attackEntity, false mines
     * blocks.
     */
    private boolean attack=false;
    /**
     * In save-mining modes this fixed hit result is mined instead of whatever the crosshair shows;
     * a change of position or face clears miningFlags.
     */
    private class_3965 blockTarget;
    /**
     * Nuke mode only: the player's method_23312 position on the previous tick, used to clear
     * miningFlags after moving.
     */
    private class_2338 prevPos;
    /**
     * Refreshed in onEvent, which is registered before clientTick, so the tick handler and helpers
     * use the value from the same tick unless onEvent returned at its first check.
     */
    private class_746 player;

    /**
     * True while a food step is pending; the first tick above the hunger threshold releases
     * field_1904 and restores prevSlot.
     */
    private boolean refillFood=false;

    /**
     * Rounded mining range, recomputed every tick; searchForTool also uses it to widen its
     * durability margin.
     */
    private int range=0;

    /**
     * Cooldown between food attempts: set to 10 after an attempt or 40 when blocked by a block
     * interaction, and decremented once per active tick.
     */
    private int toggleState =0;

    /**
     * Slot held before the first food step, restored when refilling ends.
     */
    private int prevSlot=0;

    /**
     * Per-cell mining state around the target, indexed by offset plus 10, so indices 0..19 cover
     * offsets -10..9 and [10][10][10] is the target block itself; offset (-1,0,2) maps to
     * [9][10][12].
     */
    private final DestroyState[][][] miningFlags=new DestroyState[20][20][20];

    /**
     * Order matters: config is loaded before keys are built, and onEvent is hooked before
     * clientTick so flags changed by a key press apply in the same tick.
     */
    public void onInitializeClient(class_310 mc) {
        this.mc = mc;
        System.out.println("Automining Client Init");
        AutoMining.loadConfig();
        String catagoryString="key.automining.category";
        String nameString="key.automining.";

        // Both mappings share the category key; names are built as "key.automining." plus a
        // suffix, e.g. "key.automining.toggleautoclick".
        toggleAutoclick = new class_304(nameString+"toggleautoclick", 78,catagoryString);
        openMenu = new class_304(nameString+"settings",79,catagoryString);


        KeyMappingRegistry.register(openMenu);
        KeyMappingRegistry.register(toggleAutoclick);

        ClientTickEvent.CLIENT_POST.register(client -> this.onEvent());
        ClientTickEvent.CLIENT_POST.register(this::clientTick);
    }

    /**
     * Processes and checks for Options
     */
    private void onEvent(){

        // While field_1755 is non-null, no key is handled and player is not refreshed.
        if (mc.field_1755!=null){return;}
        // Two status suffixes with different formatting, appended to the on and off messages
        // below.
        class_5250 off =  class_2561.method_43471("automining.false");
        off.method_10862(class_2583.field_24360.method_27706(class_124.field_1079));

        class_5250 on = class_2561.method_43471("automining.true");
        on.method_10862(class_2583.field_24360.method_27706(class_124.field_1077));
        player=mc.field_1724;


        // Opening the menu consumes this tick, so the toggle key cannot fire in the same tick.
        if (openMenu.method_1436()){
            mc.method_1507(new SettingScreen(AutoMining.options));
//            open Options
            return;
        }

        // Simple mode forces save mining OFF. A press either starts automation (when save mining
        // is OFF or field_1832 is held, and keyDown is clear), stops it when running, or starts
        // save mining on the block under the crosshair.
        if (toggleAutoclick.method_1436()){
            SaveMiningModes saveMining=AutoMining.options.getSaveMining();
            boolean simpleMode=AutoMining.options.mode()== Modes.simple;
            if (AutoMining.options.mode() == Modes.simple){saveMining=SaveMiningModes.OFF;}
            assert mc.field_1724 != null;
            class_1792 item=mc.field_1724.method_6047().method_7909();
            if ((saveMining==SaveMiningModes.OFF || mc.field_1690.field_1832.method_1434()) && !keyDown){
                // Holding field_1832 while pressing selects attack mode; otherwise mining starts.
                if (mc.field_1690.field_1832.method_1434()){
                    // Simple mode attacks only with a class_1829 item in hand; without one,
                    // automation stays off and a hint is shown.
                    if (simpleMode && !(item instanceof class_1829)){
                        mc.field_1724.method_7353(class_2561.method_43471("automining.selectSword"), true);
                        return;
                    }
                    this.attack=true;
                    this.keyDown=true;
                    mc.field_1724.method_7353(class_2561.method_43471("automining.autoattacking").method_10852(on), true);
                    return;
                }else {
                    this.attack=false;
                    this.keyDown=true;
                    // keyDown is already set, so mining runs either way; a class_1829 item only
                    // changes the message shown.
                    if (item instanceof class_1829){
                        mc.field_1724.method_7353(class_2561.method_43471("automining.autousingtoggledsword"), true);
                        return;
                    }else{
                        mc.field_1724.method_7353(class_2561.method_43471("automining.automining").method_10852(on), true);
                        return;
                    }
                }
            }

            // Second press: clears keyDown and reports off for whichever mode was running.
            if (this.keyDown){
                this.keyDown=false;
                if (this.attack){
                    mc.field_1724.method_7353(class_2561.method_43471("automining.autoattacking").method_10852(off), true);
                }else {
                    mc.field_1724.method_7353(class_2561.method_43471("automining.automining").method_10852(off), true);
                }
            }else if (Objects.requireNonNull(mc.field_1765).method_17783() == class_239.class_240.field_1332){
                mc.field_1724.method_7353(class_2561.method_43471("automining.automining").method_10852(on), true);
                this.blockTarget= (class_3965) mc.field_1765;
                for (DestroyState[][] b:miningFlags){
                    for (DestroyState[] c:b){
                        Arrays.fill(c, DestroyState.UNSET);
                    }
                }

                this.keyDown=true;
                this.attack=false;

            }else {
                // No block under the crosshair: automation stays off.
                mc.field_1724.method_7353(class_2561.method_43471("automining.noSaveTarget"), true);
            }

        }


    }


    /**
     * Dose the Autoclicking
     */
    public void clientTick(class_310 mc){
        // Any missing client part skips the tick, as does the case where method_1542 and
        // method_1493 are both true.
        if (mc==null){return;}
        if (mc.field_1724==null){return;}
        if(mc.method_1542() && mc.method_1493()){return;}
        if (mc.field_1687==null){return;}
        if (mc.field_1761==null){return;}



        // Options are read every tick, so menu changes apply at once; Math.round sends a range of
        // 2.5 to 3 and 2.4 to 2.
        this.range= (int) Math.round(AutoMining.options.getMiningRange());
        Double foodLevel= AutoMining.options.getKeepFood();
        SaveMiningModes saveMining=AutoMining.options.getSaveMining();
        boolean saveTool=AutoMining.options.isSaveTool();
        boolean switchTool=AutoMining.options.isSwitchTool();
        int breakDelay=(int) Math.round(AutoMining.options.getSpeed());
        int attackDelay=AutoMining.options.getAttackSpeed();
        double reach=mc.field_1724.method_55754();

        // Simple mode overrides: single block (range 0), food threshold -0.5, no save mining, no
        // tool saving or switching, breakDelay 1.
        if (AutoMining.options.mode()== Modes.simple){
            this.range=0;
            foodLevel=-0.5;
            saveMining=SaveMiningModes.OFF;
            saveTool=false;
            switchTool=false;
            breakDelay=1;
        }
        if (keyDown){
            // Counts down once per active tick on every path, including nuke mode.
            if (toggleState>0){
                toggleState--;
            }
            // Nuke mode clears all progress when the player's position differs from the last tick
            // (or on its first tick), mines a cube centred on the player and returns, skipping
            // food and attack logic.
            if (AutoMining.options.mode()==Modes.nuke){
                if (prevPos==null||!prevPos.equals(player.method_23312())){
                    for (DestroyState[][] b:miningFlags){
                        for (DestroyState[] c:b){
                            Arrays.fill(c, DestroyState.UNSET);
                        }
                    }
                }
                // The cube half-size comes from reach, not the range option: reach 4.5 rounds to
                // 5, so each axis loops -5..5.
                this.range=(int) Math.round(reach);
                mineRanged(mc,new class_2382(range,range,range), player.method_19538(), player.method_23312(),reach,player.method_5735(),switchTool);
                prevPos=player.method_23312();
                return;
            }
            assert mc.field_1765 != null;
            class_239.class_240 resultType = mc.field_1765.method_17783();


            // Halved method_7586 compared with foodLevel: with foodLevel 6.0 it fires at a value
            // of 12 or less. An attempt only starts when toggleState has reached 0, then waits at
            // least 10 ticks.
            if (player.method_7344().method_7586()/2.0<=foodLevel){
                if (toggleState <=0) {
                    toggleState =10;
                    // prevSlot is saved only on the first step, so a later swap to food does not
                    // overwrite the slot to return to.
                    if (!refillFood){this.prevSlot=mc.field_1724.method_31548().field_7545;}
                    class_4174 foodProperties=player.method_6047().method_57824(class_9334.field_50075);
                    // Held item has a field_50075 component. If the crosshair block's method_55780
                    // result is not field_47731 and method_55781 does not return field_5811,
                    // pressing field_1904 is put off for 40 ticks.
                    if (foodProperties!=null) {
                        if (resultType == class_239.class_240.field_1332) {
                            class_3965 result = (class_3965) mc.field_1765;
                            class_2680 blockState = mc.field_1687.method_8320(result.method_17777());
                            class_9062 itemUseResult=blockState.method_55780(player.method_6047(),mc.field_1687, player, class_1268.field_5808,result);
                            if (itemUseResult!=class_9062.field_47731 && blockState.method_55781(mc.field_1687,player,result)!=class_1269.field_5811){
                                toggleState=40;
                                return;
                            }
                        }
                        // field_1904 stays held until the tick where the threshold no longer
                        // holds.
                        mc.field_1690.field_1904.method_23481(true);
                        refillFood=true;
                    } else {
                        // Held item has no field_50075 component: searchforFood returns the
                        // current slot when nothing qualifies, which stops automation with a
                        // "nofood" message.
                        int currentSlot=mc.field_1724.method_31548().field_7545;
                        int newSlot=searchforFood(player);
                        if (currentSlot!=newSlot) {
                            selectSlot(newSlot);
                            refillFood=true;
                        }else{
                            mc.field_1724.method_7353(class_2561.method_43471("automining.nofood"), true);
                            this.keyDown=false;
                            mc.field_1690.field_1904.method_23481(false);
                        }
                    }
                }
            }
            else {
                // Refill just ended: release field_1904, restore the old slot and skip this tick's
                // action.
                if (refillFood){
                    mc.field_1690.field_1904.method_23481(false);
                    selectSlot(this.prevSlot);
                    this.prevSlot=0;
                    refillFood=false;
                    return;
                }
                // Save mining ignores the crosshair and always takes the block branch with
                // blockTarget.
                if (!this.attack && saveMining!=SaveMiningModes.OFF) {resultType = class_239.class_240.field_1332;}
                class_3965 blockraytraceresult;
                switch (resultType) {
                    case field_1332:
                        if (!this.attack) {
                            if (saveMining!=SaveMiningModes.OFF) {
                                blockraytraceresult = this.blockTarget;
                            }else {
                                blockraytraceresult = (class_3965) mc.field_1765;
                            }
                            // A new position or face means a new target, so all progress is
                            // cleared.
                            if (this.blockTarget==null||!this.blockTarget.method_17777().equals(blockraytraceresult.method_17777())||!this.blockTarget.method_17780().equals(blockraytraceresult.method_17780())){
                                this.blockTarget=blockraytraceresult;
                                for (DestroyState[][] b:miningFlags){
                                    for (DestroyState[] c:b){
                                        Arrays.fill(c, DestroyState.UNSET);
                                    }
                                }
                            }
                            class_243 loc = blockraytraceresult.method_17784();
                            class_2338 blockpos = blockraytraceresult.method_17777();
                            // Applies only when save mining is OFF and getMaxDistance does not
                            // exceed reach: distance from method_5836(0) to the block's corner
                            // coordinates beyond getMaxDistance skips the tick.
                            if (AutoMining.options.getMaxDistance()<=reach && player.method_5836(0.0F).method_1023(blockpos.method_10263(),blockpos.method_10264(),blockpos.method_10260()).method_1033()>AutoMining.options.getMaxDistance() && saveMining==SaveMiningModes.OFF){break;}
                            // With breakDelay 3: act, timer becomes 3, the next three ticks only
                            // decrement, the fourth acts, so one action every four ticks.
                            if (this.delayTimer > 0) {
                                this.delayTimer -= 1;
                                break;
                            }
                            this.delayTimer += breakDelay;
                            // Each range component is range times the matching component of
                            // multVector, which comes from (1,1,1) and the absolute face vector;
                            // with range 0 all are 0.
                            class_2350 direction = blockraytraceresult.method_17780();
                            class_2382 axis = direction.method_10163();
                            axis = new class_2382(Math.abs(axis.method_10263()), Math.abs(axis.method_10264()), Math.abs(axis.method_10260()));
                            class_2382 multVector = (new class_2382(1, 1, 1)).method_35852(axis);
                            int xRange = this.range * multVector.method_10263();
                            int yRange = this.range * multVector.method_10264();
                            int zRange = this.range * multVector.method_10260();
                            class_2382 ranges = new class_2382(xRange, yRange, zRange);
                            // A positive range mines an area through mineRanged; range 0 handles
                            // only blockpos, and only when method_22347 is false.
                            if (this.range > 0) {
                                mineRanged(mc, ranges, loc, blockpos, reach,blockraytraceresult.method_17780(),switchTool);
                            } else if (!mc.field_1687.method_22347(blockpos)) {
                                class_2680 blockState = mc.field_1687.method_8320(blockpos);

                                boolean breakBlock = checkBlock();
                                if (breakBlock) {
                                    boolean requiresTool = Util.blockRequiresTool(blockState);
                                    if(shouldBreak(blockState ,requiresTool)) {
                                        // First action on the centre calls method_2910 and marks
                                        // it STARTED; every later action tick calls method_2902.
                                        if (miningFlags[10][10][10] == DestroyState.UNSET) {
                                            mc.field_1761.method_2910(blockpos, blockraytraceresult.method_17780());
                                            animateSwing();
                                            miningFlags[10][10][10] = DestroyState.STARTED;

                                        } else {
                                            mc.field_1761.method_2902(blockpos, blockraytraceresult.method_17780());
                                            animateSwing();
                                        }

                                    }else if (switchTool){
                                        int toolPos=searchForTool(player,blockState);
                                        selectSlot(toolPos);
                                    }
                                }

                            }
                            // Centre counts as FINISHED as soon as method_22347 holds for it.
                            if (mc.field_1687.method_22347(blockpos)){ miningFlags[10][10][10]=DestroyState.FINISHED;}
                            // SINGLE mode stops once every cell in the shape within the ranges is
                            // FINISHED; the labeled break leaves all three loops at the first
                            // unfinished cell.
                            if (saveMining==SaveMiningModes.SINGLE){
                                boolean finishedLayer=true;
                                l2:
                                for (int x=-xRange;x<=xRange;x++){
                                    for (int y=-yRange;y<=yRange;y++){
                                        for (int z=-zRange;z<=zRange;z++) {
                                            if (checkShape(x, y, z)){
                                                if (miningFlags[x + 10][y + 10][z + 10] != DestroyState.FINISHED) {
                                                    finishedLayer = false;
                                                    break l2;
                                                }
                                            }
                                        }
                                    }
                                }
                                if (finishedLayer){
                                    mc.field_1724.method_7353(class_2561.method_43471("automining.finished_layer"), true);
                                    this.keyDown=false;
                                }
                            }
                        }
                        break;
                    // Entity hits: in mining mode a class_1309 entity only shows a "usesword"
                    // hint; in attack mode attackEntity does the work.
                    case field_1331:
                        if (!this.attack) {
                            class_3966 entityHitResult = (class_3966) mc.field_1765;
                            class_1297 entity = entityHitResult.method_17782();
                            if (entity instanceof class_1309) {
                                mc.field_1724.method_7353(class_2561.method_43471("automining.usesword"), true);
                                break;
                            }
                        } else {
//                            select sword
                            attackEntity(mc,switchTool,saveTool,attackDelay);
                            break;
                        }
                        break;
                }
            }

        }
    }

    /**
     * Walks offsets x, then y, then z, and usually acts on one cell per call: the l1 break ends
     * the walk after continuing a started cell, starting a slow one or switching slots. The centre
     * is left to the breakcenter step at the end, run only when no cell called shouldBreak
     * successfully and no slot switch happened.
     */
    private void mineRanged(class_310 mc, class_2382 ranges, class_243 loc, class_2338 blockpos,double reach,class_2350 direction,boolean switchTool) {
        assert mc.field_1761 != null;
        boolean breakcenter = true;
        assert mc.field_1687 != null;
        l1:
        for (int x=-ranges.method_10263();x<=ranges.method_10263();x++){
            for (int y=-ranges.method_10264();y<=ranges.method_10264();y++){
                for (int z=-ranges.method_10260();z<=ranges.method_10260();z++){
                    if (checkShape(x,y,z)){
                    class_243 clonePos = new class_243(loc.field_1352 + x, loc.field_1351 + y, loc.field_1350 + z);
                    class_2338 alternatePos = blockpos.method_10069(x, y, z);
                    class_2680 blockState = mc.field_1687.method_8320(blockpos.method_10069(x, y, z));
                    double targetDist = player.method_5836(1.0F).method_1025(clonePos);
                    // A cell qualifies if method_22347 is false, its method_26227 state passes
                    // method_15769, its block is neither class_2404 nor field_9987, method_8321
                    // returns null, and it is not the centre nor straight below by more than one
                    // (x=z=0 with y < -2 is excluded).
                    if (!mc.field_1687.method_22347(blockpos.method_10069(x, y, z)) && blockState.method_26227().method_15769() && !(blockState.method_26204() instanceof class_2404) && blockState.method_26204() != class_2246.field_9987 && mc.field_1687.method_8321(alternatePos) == null && (x != 0 || y != 0 || z != 0) && (y >= -1 || z != 0 || x != 0)) {
                        // Squared distances avoid a square root: reach 4.5 allows targetDist up to
                        // 20.25.
                        if (targetDist <= reach*reach) {
                            float destroySpeed = blockState.method_26214(mc.field_1687,alternatePos);
                            boolean requiresTool = Util.blockRequiresTool(blockState);
                            if(shouldBreak(blockState ,requiresTool)) {
                                breakcenter=false;
                                // A cell already STARTED gets method_2902 and ends this call, so
                                // it is driven until it changes state.
                                if (miningFlags[x + 10][y + 10][z + 10] != DestroyState.UNSET) {
                                    mc.field_1761.method_2902(alternatePos, direction);
                                    animateSwing();
                                    break l1;
                                } else {
                                    mc.field_1761.method_2910(alternatePos, direction);
                                    animateSwing();
                                }
                                {
                                    float digSpeed = player.method_7351(blockState);
                                    // Example: digSpeed 8 and destroySpeed 0.5 give 16, under 30,
                                    // so the cell is marked STARTED and the walk stops; at 30 or
                                    // more, or when method_7337 is true, the flag stays UNSET and
                                    // the walk continues to the next cell in the same tick.
                                    if (digSpeed / destroySpeed < 30 && !player.method_7337()) {
                                        miningFlags[x + 10][y + 10][z + 10] = DestroyState.STARTED;
                                        break l1;
                                    }
                                }
                            }else if (switchTool ) {
                                int currentSlot=player.method_31548().field_7545;
                                int toolPos=searchForTool(player,blockState);
                                // Only a real change of slot ends the walk; if the current slot is
                                // already best, the scan goes on.
                                if (currentSlot!=toolPos) {
                                    breakcenter=false;
                                    selectSlot(toolPos);
                                    break l1;
                                }
                            }
                        }

                    } else if (x != 0 || y != 0 || z != 0) {
                        // A non-qualifying non-centre cell counts as FINISHED so the SINGLE layer
                        // check can complete; cells out of reach are not marked.
                        miningFlags[x + 10][y + 10][z + 10] = DestroyState.FINISHED;
                    }
            }}
            }

        }
        if (breakcenter) {
            // Centre distance is measured to the block's middle (+0.5 on each axis) from
            // method_5836(0).
            if (!mc.field_1687.method_22347(blockpos) && player.method_5836(0.0F).method_1023(blockpos.method_10263()+0.5, blockpos.method_10264()+0.5, blockpos.method_10260()+0.5).method_1033() <= reach) {
                class_2680 blockState = mc.field_1687.method_8320(blockpos);

                boolean breakBlock = checkBlock();
                if (breakBlock) {
                    boolean requiresTool = Util.blockRequiresTool(blockState);
                    if (shouldBreak(blockState, requiresTool)) {
                        if (miningFlags[10][10][10] == DestroyState.UNSET) {
                            mc.field_1761.method_2910(blockpos, direction);
                            animateSwing();
                            miningFlags[10][10][10] = DestroyState.STARTED;

                        } else {
                            mc.field_1761.method_2902(blockpos, direction);
                            animateSwing();
                        }
                    } else if (switchTool) {
                        int toolPos = searchForTool(player, blockState);
                        selectSlot(toolPos);
                    }
                }

            }

        }
    }

    /**
     * Without a class_1829 item and with switchTool set, it swaps to the best sword or stops with
     * "no_tool". Otherwise, if saveTool is set and the gap between method_7936 and method_7919 is
     * 5 or less (and method_7936 is nonzero), it swaps or does nothing. Only then does it attack.
     */
    private void attackEntity(class_310 mc,boolean switchTool,boolean saveTool,int attackDelay) {
        class_1799 tool = player.method_6047();
        if (!(tool.method_7909() instanceof class_1829) && switchTool) {
            int currentSlot = player.method_31548().field_7545;
            int newSlot = searchForSword(player);
            if (currentSlot != newSlot) {
                selectSlot(newSlot);
            } else {
                player.method_7353(class_2561.method_43471("automining.no_tool"), true);
                this.keyDown = false;
            }
        } else {
            if (tool.method_7936() - 5 <= tool.method_7919() && tool.method_7936() != 0 && saveTool) {
                if (switchTool) {
                    int currentSlot = player.method_31548().field_7545;
                    int newSlot = searchForSword(player);
                    if (currentSlot != newSlot) {
                        selectSlot(newSlot);
                    } else {
                        player.method_7353(class_2561.method_43471("automining.no_tool"), true);
                        this.keyDown = false;
                    }
                }

            } else {
                class_3966 entityHitResult = (class_3966) mc.field_1765;
                // No hit result means no attack this tick.
                if (entityHitResult == null) {return;}
                if (this.delayTimer > 0) {
                    this.delayTimer--;
                } else {
                    assert mc.field_1761 != null;
                    // attackDelay 0 waits for method_7261(0) to equal 1.0 instead of the timer;
                    // any other value spaces attacks like breakDelay spaces breaks.
                    if (attackDelay==0) {
                        if (this.player.method_7261(0.0F) == 1.0F) {
                            mc.field_1761.method_2918(mc.field_1724, entityHitResult.method_17782());
                            animateSwing();
                        }
                    } else {
                        this.delayTimer += attackDelay;
                        mc.field_1761.method_2918(mc.field_1724, entityHitResult.method_17782());
                        animateSwing();
                    }

                }
            }
        }

    }

    /**
     * True when saving is on, method_7337 is false, method_7936 is nonzero and the gap to
     * method_7919 is under 10: method_7936 250 with method_7919 241 gives 240 < 241, so true.
     */
    private boolean shouldSwitchTool(){
        if (mc.field_1724==null){return false;}
        class_1799 tool=mc.field_1724.method_6047();
        boolean saveTool=AutoMining.options.shouldSaveTool();
        if (player.method_7337()){return false;}
        if (!saveTool){return false;}
        return tool.method_7936()!=0 && tool.method_7936() -10 <tool.method_7919();
    }







    /**
     * Checks in order: method_7337 allows everything; a worn tool refuses; blocks needing no tool
     * pass if isBreakNonToolBlocks is set; otherwise the held field_50077 component's method_58426
     * decides, and simple mode accepts any item with that component. No component means false.
     */
    private boolean shouldBreak(class_2680 blockState,boolean requiresTool){
        if (player.method_7337()){return true;}
        if (shouldSwitchTool()){return false;}
        if (!requiresTool && AutoMining.options.isBreakNonToolBlocks()){
            return true;
        }
        class_1799 mainHandItem=player.method_6047();
        class_9424 tool=mainHandItem.method_57824(class_9334.field_50077);
        if (tool!=null) {
            return tool.method_58426(blockState)|| AutoMining.options.mode()== Modes.simple;
        }
        return false;
    }

    /**
     * Starts from the current slot and skips it, empty slots, items without field_50077 and worn
     * items. The margin is 5 plus (2*range+1)^2, so range 2 needs a gap over 30. A suitable
     * candidate replaces the best so far outright unless that one also suits the block; then it
     * must beat it on the field_9131 level or method_58425 without being worse on the other.
     * Returns the current slot when nothing qualifies.
     */
    private int searchForTool(class_1657 player,class_2680 blockState) {
        class_2371<class_1799> inventory= player.method_31548().field_7547;
        int currentSlot=player.method_31548().field_7545;
        class_9424 oldTool =player.method_6047().method_57824(class_9334.field_50077);

        int diggerSlot=currentSlot;
        for (int i=0;i<inventory.size();i++){
            if (i==currentSlot){continue;}
            if (inventory.get(i).method_7960()){continue;}
            class_9424 tool=inventory.get(i).method_57824(class_9334.field_50077);
            if (tool==null){continue;}
            if (inventory.get(i).method_7936() - 5 -(2*range+1)*(2*range+1) <= inventory.get(i).method_7919()){continue;}
            if (tool.method_58426(blockState)){
                boolean takeTool=true;
                if (oldTool!=null && oldTool.method_58426(blockState)){
                    takeTool=false;
                    class_1799 olditemStack=inventory.get(diggerSlot);
                    float currentLvl=oldTool.method_58425(blockState);
                    int currentEff=getEnchantmentLevel(olditemStack, class_1893.field_9131);
                    // A worn best-so-far scores -1 on both measures, so any suitable candidate
                    // beats it.
                    if (olditemStack.method_7936() - 5 -(2*range+1)*(2*range+1) <= olditemStack.method_7919()){
                        currentEff=-1;
                        currentLvl=-1;
                    }
                    class_1799 newitemStack=inventory.get(i);
                    int newEff=getEnchantmentLevel(newitemStack, class_1893.field_9131);
                    float newLvl=tool.method_58425(blockState);
                    if ((newEff>currentEff && newLvl>=currentLvl) || (newEff>=currentEff && newLvl>currentLvl)){
                        oldTool =tool;
                        diggerSlot=i;
                    }

                }
                if (takeTool){
                    oldTool=tool;
                    diggerSlot=i;
                }
            }

        }
        return diggerSlot;
    }

    /**
     * Scans class_1829 items outside the current slot and keeps the one with a strictly higher
     * field_9118 level, so ties keep the earlier slot. A worn or non-class_1829 best-so-far scores
     * -1, so the first sword found always wins. Returns the current slot when none exists.
     */
    private int searchForSword(class_1657 player) {
        class_2371<class_1799> inventory= player.method_31548().field_7547;
        int currentSlot=player.method_31548().field_7545;
        int swordSlot=currentSlot;
        for (int i=0;i<inventory.size();i++){
            if (i==currentSlot){continue;}
            if (inventory.get(i).method_7960()){continue;}
            if (!(inventory.get(i).method_7909() instanceof class_1829)){continue;}
            class_1799 olditemStack=inventory.get(swordSlot);
            int currentLvl=getEnchantmentLevel(olditemStack, class_1893.field_9118);
            if(olditemStack.method_7936() - 5 <= olditemStack.method_7919() || !(olditemStack.method_7909() instanceof class_1829)){
                currentLvl=-1;
            }
            class_1799 newitemStack=inventory.get(i);
            int newLvl=getEnchantmentLevel(newitemStack, class_1893.field_9118);
            if (newLvl>currentLvl){
                swordSlot=i;
            }
        }
        return swordSlot;
    }

    /**
     * Keeps the slot whose field_50075 component has the largest comp_2491, strictly greater than
     * the best so far, which counts as 0 without the component. With candidates at 4, 6 and 6 the
     * first 6 wins. field_8463 and field_8367 are skipped unless isEpicFood is set. The current
     * slot comes back when none qualifies.
     */
    private int searchforFood(class_1657 player) {
        class_2371<class_1799> inventory = player.method_31548().field_7547;
        int currentSlot = player.method_31548().field_7545;
        int foodSlot = currentSlot;
        for (int i = 0; i < inventory.size(); i++) {
            if (i == currentSlot) {
                continue;
            }
            if (inventory.get(i).method_7960()) {
                continue;
            }
            class_4174 foodProperties=inventory.get(i).method_57824(class_9334.field_50075);
            if (foodProperties == null) {
                continue;
            }
            if (!(AutoMining.options.isEpicFood() || (inventory.get(i).method_7909() != class_1802.field_8463 && inventory.get(i).method_7909() != class_1802.field_8367))) {
                continue;
            }
            int newLvl = foodProperties.comp_2491();
            int currentLvl = 0;
            class_4174 oldFoodProperties=inventory.get(foodSlot).method_57824(class_9334.field_50075);
            if (oldFoodProperties!=null){
                currentLvl=oldFoodProperties.comp_2491();
            }
            if (newLvl > currentLvl) {
                foodSlot = i;
            }
        }
        return foodSlot;
    }


    /**
     * -1 is ignored. Slots accepted by method_7380 are set directly in field_7545; any other slot
     * goes through method_2916.
     */
    private void selectSlot(int nextSlot) {

        if (nextSlot != -1) {
            if (class_1661.method_7380(nextSlot)) {
                this.player.method_31548().field_7545 = nextSlot;
            } else {
                assert mc.field_1761 != null;
                mc.field_1761.method_2916(nextSlot);
            }

            nextSlot = -1;
        }
    }




    /**
     * Returns the highest level whose holder's comp_349 is the same object as enchantment, or 0
     * when none matches.
     */
    private int getEnchantmentLevel(class_1799 itemStack, class_1887 enchantment){
        int lvl=0;
        class_9304 enchantments = itemStack.method_58657();
        for (Object2IntMap.Entry<class_6880<class_1887>> entry : enchantments.method_57539()) {
            class_6880<class_1887> holder=entry.getKey();
            if (holder.comp_349() == enchantment && lvl<entry.getIntValue()){
                lvl= entry.getIntValue();
            }

        }
        return lvl;
    }

    /**
     * Nuke mode accepts every offset. Cross keeps the three axis lines, Hline the y=0 plane and
     * Vline the x=z=0 column. Circle compares with the unrounded range: at 2, (1,1,1) gives 3 < 4
     * and is kept while (2,0,0) gives 4 and is dropped.
     */
    private boolean checkShape(int x, int y, int z) {
        Icon shape= AutoMining.options.getShape();
        if (AutoMining.options.mode()==Modes.nuke){return true;}
        return switch (shape) {
            case Square -> true;
            case Cross -> (x == 0 && y == 0) || (x == 0 && z == 0) || (y == 0 && z == 0);
            case Hline -> y == 0;
            case Vline -> x == 0 && z == 0;
            case Circle -> x*x+y*y+z*z < AutoMining.options.getMiningRange()*AutoMining.options.getMiningRange();
        };
    }

    /**
     * The swing is sent only when isSwingTools is set; breaking and attacking happen whether or
     * not it is.
     */
    private void animateSwing(){
        if (AutoMining.options.isSwingTools()){
            player.method_6104(class_1268.field_5808);
        }
    }

    // Currently every block may be broken.
    private boolean checkBlock(){
        return true;
    }
}
