/*
 * Holds one styleable's attribute ids as a fixed int array; code indexing into it relies on the
 * ascending order.
 */
package res.attrs;

/**
 * Attribute ids of a styleable, in ascending order.
 */
public abstract class AttrIds {

  public static final int[] ids = new int[] {
      16843071,
      16843072,
      2130968690,
      2130968691,
      2130968692,
      2130968693,
      2130968694,
      2130968695,
      2130968755,
      2130968756,
      2130968757,
      2130968758,
      2130968759,
  };
}
