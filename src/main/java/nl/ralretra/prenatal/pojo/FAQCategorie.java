/*
 * Titled group of FAQ question-and-answer items held in an array.
 */
package nl.ralretra.prenatal.pojo;

public class FAQCategorie {

    public String title;
    public FAQQuestion[] items;
}
