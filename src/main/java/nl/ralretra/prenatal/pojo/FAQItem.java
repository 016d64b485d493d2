/*
 * List entry holding either a category or a question; each constructor sets one and leaves the
 * other null.
 */
package nl.ralretra.prenatal.pojo;

public class FAQItem {

    public FAQCategorie mCategorie;
    public FAQQuestion mQuestion;

    public FAQItem(FAQCategorie mCategorie) {
        this.mCategorie = mCategorie;
    }

    public FAQItem(FAQQuestion mQuestion) {
        this.mQuestion = mQuestion;
    }
}
