/*
 * Reports the current platform target, always returning the fixed string "fabric".
 */
package architectury_inject_automining_architectury_common_caf712c33ecd411a993f15dca367ccee_bd9caf3254347c96c2f4e06a81a79cbaaa1f86deafa96e1e83cd8f016b8264acautomining_architecturycommon1206_167devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
