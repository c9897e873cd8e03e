/*
 * Holds a text and an integer in a plain mutable bean.
 */
package cx.ath.kgslab.test.data;

/**
 * Bean returned by the sample service: a text and its number.
 */
public class TestData
{
    private String text;

    private int number;

    /**
     * Bean deserializers need this no-argument constructor to create an empty instance before
     * calling the setters.
     */
    public TestData()
    {
    }

    public TestData(String text, int number)
    {
        this.text = text;
        this.number = number;
    }

    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public int getNumber()
    {
        return number;
    }

    public void setNumber(int number)
    {
        this.number = number;
    }
}
