/*
 * Holds the attribute id array that PinBoxView passes to obtainStyledAttributes.
 */
package app.ui.pinview;

/**
 * Attribute ids read by PinBoxView, which accesses them by index.
 */
public final class PinBoxStyleable
{
    public static final int[] ATTRS;

    public PinBoxStyleable() {
    }

    static {
        // PinBoxView reads values by position in this array, so inserting or reordering entries
        // shifts every index it uses. The ids stay in ascending order, as obtainStyledAttributes
        // expects.
        ATTRS = new int[]{16842904, 2130968670, 2130968671, 2130968672, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130969066, 2130969077, 2130969078, 2130969241, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969401, 2130969758, 2130969880};
    }
}
