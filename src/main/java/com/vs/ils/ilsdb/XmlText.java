package com.vs.ils.ilsdb;

/**
 * Text for the string forms of toXML: the characters that are markup in element text or in a
 * double-quoted attribute are written as entities, so FromXML reads the same text back.
 */
class XmlText {
   static String escape(String s){
      if (s == null)
         return null;
      StringBuffer sb = new StringBuffer(s.length());
      for (int i = 0; i < s.length(); i++){
         char c = s.charAt(i);
         switch (c){
            case '&': sb.append("&amp;"); break;
            case '<': sb.append("&lt;"); break;
            case '>': sb.append("&gt;"); break;
            case '"': sb.append("&quot;"); break;
            default: sb.append(c);
         }
      }
      return sb.toString();
   }
}
