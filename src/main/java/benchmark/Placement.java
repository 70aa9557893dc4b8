/*
 * Declares the Placement class, which has no members.
 */
package benchmark;

public class Placement {
}
