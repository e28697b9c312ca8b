/*
 * Holds six public constant int arrays, each listed in ascending order, with no methods or other
 * state.
 */
package app.styleable;

public final class StyleableIds {
    /**
     * Its first value, 16842927, also opens attrsGroupFour.
     */
    public static final int[] attrsGroupOne = {16842927, 2130968694, 2130968695, 2130969292};
    public static final int[] attrsGroupTwo = {2130969900, 2130969902, 2130969913, 2130969914, 2130969925, 2130969926, 2130969932};
    public static final int[] attrsGroupThree = {2130969122, 2130969123};
    public static final int[] attrsGroupFour = {16842927, 16843639};
    /**
     * With attrsGroupTwo this covers 2130969899 to 2130969934 except 2130969927 and 2130969930;
     * the two groups split that range.
     */
    public static final int[] attrsGroupFive = {2130969899, 2130969901, 2130969903, 2130969904, 2130969905, 2130969906, 2130969907,
            2130969908, 2130969909, 2130969910, 2130969911, 2130969912, 2130969915, 2130969916, 2130969917, 2130969918,
            2130969919, 2130969920, 2130969921, 2130969922, 2130969923, 2130969924, 2130969928, 2130969929, 2130969931,
            2130969933, 2130969934};
    /**
     * Twelve values from 16842901 to 16844165 come first, then four from 2130969228 upward, so the
     * whole array stays ascending.
     */
    public static final int[] attrsGroupSix = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
            16843107, 16843108, 16843692, 16844165, 2130969228, 2130969237, 2130969940, 2130969995};
}
