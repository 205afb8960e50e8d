// Stand-in for the WDO runtime (com.vs.wdo.rtl), which is not in this repository: a small working
// replacement written from the calls that the ilsdb classes make.
package com.vs.wdo.rtl;

import java.util.HashMap;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Helpers for the FromXML methods of the ilsdb classes. */
public class WdoXmlUtil {
    /**
     * Maps the child elements: one with a name attribute under that name (an embedded holder, as
     * in &lt;AdminInfo name="adminInfo"&gt;), any other under its tag name. An empty child whose
     * datatype is not String stands for an undefined value and is left out.
     */
    public static HashMap MakeElementMap(Element element, boolean updateOnly) {
        HashMap map = new HashMap();
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element))
                continue;
            Element child = (Element) n;
            if (!child.hasChildNodes() && !"String".equals(child.getAttribute("datatype")))
                continue;
            String name = child.getAttribute("name");
            map.put(name.length() > 0 ? name : child.getTagName(), child);
        }
        return map;
    }

    public static void CheckDatatypeAttr(Element element, String datatype) throws WdoBaseException {
        checkAttr(element, "datatype", datatype);
    }

    public static void CheckDimensionAttr(Element element, int dimension) throws WdoBaseException {
        checkAttr(element, "dimension", String.valueOf(dimension));
    }

    private static void checkAttr(Element element, String attr, String expected) throws WdoBaseException {
        if (element.hasAttribute(attr) && !element.getAttribute(attr).equals(expected))
            WdoBaseException.ThrowProxyWdoException(10, "Element " + element.getTagName() + " has " + attr + " '"
                    + element.getAttribute(attr) + "', expected '" + expected + "'");
    }

    public static String GetElementString(Element element) {
        return element.getTextContent();
    }
}
