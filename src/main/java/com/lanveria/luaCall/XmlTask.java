/*
 * Fetches XML from a URL, converts the root element to JSON keyed by its tag, and answers Lua with
 * it, or with {"error": exception text} on any failure.
 */
package com.lanveria.luaCall;

import com.lanveria.entity.luaManager.LuaCallManager;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

public class XmlTask implements Runnable {
    XmlRequest request;

    public XmlTask(int k, XmlRequest request) {
        this.request = request;
    }

    public void run() {
        String r;
        try (InputStream in = new URL(request.url).openStream()) {
            Element d = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
            r = new JSONObject().put(d.getTagName(), json(d)).toString();
        } catch (Exception e) {
            r = new JSONObject(Map.of("error", String.valueOf(e))).toString();
        }
        LuaCallManager.callLua(request.luaFunction, r);
    }

    /** Attributes and children become keys, repeated ones arrays; text is "text" or the value. */
    static Object json(Element e) throws JSONException {
        JSONObject o = new JSONObject();
        NamedNodeMap a = e.getAttributes();
        // Attributes come first, as string values.
        for (int i = 0; i < a.getLength(); i++) {
            o.put(a.item(i).getNodeName(), a.item(i).getNodeValue());
        }
        String t = "";
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            // accumulate turns a second child of the same name into an array, so <i>x</i><i>y</i>
            // gives "i":["x","y"].
            if (n instanceof Element) o.accumulate(n.getNodeName(), json((Element) n));
            else if (n instanceof Text) t += n.getNodeValue();
        }
        t = t.trim();
        // A bare element becomes its trimmed text (possibly ""), one with keys but no text becomes
        // its object, and one with both gains a "text" key, e.g. <b c='2'>t</b> gives
        // {"c":"2","text":"t"}.
        return o.length() == 0 ? t : t.isEmpty() ? o : o.put("text", t);
    }
}
