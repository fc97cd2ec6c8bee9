// Replaces AndroidAutoSize's me.jessyan.autosize.unit.Subunits (the secondary layout unit).
package me.jessyan.autosize.unit;

/**
 * No PT or IN, unlike the library.
 */
public enum Subunits {
    NONE,
    MM
}
