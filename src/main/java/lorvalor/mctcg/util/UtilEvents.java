/*
 * Declares an empty public class with no fields or methods.
 */
package lorvalor.mctcg.util;

public class UtilEvents
{
}
