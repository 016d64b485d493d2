/*
 * A single question string paired with its answer string.
 */
package nl.ralretra.prenatal.pojo;

public class FAQQuestion {

    public String question;
    public String answer;
}
