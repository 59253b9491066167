/*
 * The SAX parser calls startElement, characters and endElement in document order: a timezone
 * element opens a text buffer, the text between its tags fills it, and the closing tag turns the
 * id and trimmed text into one entry of the list that getTimes returns.
 */
package smart.p0000.utils;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;

import smart.p0000.bean.TimezoneBean;

/**
 * Reads assets/time_zones.xml: one &lt;timezone id="Area/City"&gt;City name&lt;/timezone&gt; element per
 * zone.
 */
public class SAXHandler extends DefaultHandler {

    private final ArrayList<TimezoneBean> mTimes = new ArrayList<>();
    private StringBuilder mText;
    private String mId;

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        if ("timezone".equals(qName)) {
            mId = attributes.getValue("id");
            mText = new StringBuilder();
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        // The buffer is null outside a timezone element, so text elsewhere is dropped; the parser
        // may hand over one element's text in several pieces, hence the appending.
        if (mText != null) {
            mText.append(ch, start, length);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if ("timezone".equals(qName) && mText != null) {
            mTimes.add(new TimezoneBean(mId, mText.toString().trim()));
            mText = null;
        }
    }

    public ArrayList<TimezoneBean> getTimes() {
        return mTimes;
    }
}
