/*
 * Returns four TestData entries, alternating the literal "Test!" with the first and second
 * arguments, paired with integers 0 through 3.
 */
package cx.ath.kgslab.test;

import cx.ath.kgslab.test.data.TestData;

public class Test
{
    public TestData[] test(String first, String second)
    {
        return new TestData[]{ new TestData("Test!", 0), new TestData(first, 1), new TestData("Test!", 2), new TestData(second, 3) };
    }
}
