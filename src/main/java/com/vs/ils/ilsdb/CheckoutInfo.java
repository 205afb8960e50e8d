/*
 * Keeps one user's checkout attributes in fields with dirty flags and converts them to and from
 * XML. Setters store a value and set its flag. Getters raise code 10 on a null field, so callers
 * test the IsDefined method first when a value may be undefined. setAttrsFromXML fills fields
 * without touching the flags; cleanState drops only the flags, and clearState also restores the
 * initial values. Both toXML forms write the same five elements in the same order, with the
 * datatype attributes that setAttrsFromXML checks.
 */
package com.vs.ils.ilsdb;

import java.util.HashMap;

import org.w3c.dom.Element;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Data holder for a user's last checkout, embedded in User (columns checkoutInfo_*). Each attribute
 * is a nullable field paired with a dirty flag, and null means undefined. checkedOut (stored as
 * "0" or "1") and lastChkSessId start defined, as false and 0, because User.Create writes them
 * unconditionally; the other three may stay undefined.
 */
public class CheckoutInfo implements Cloneable {

   // members
   protected Long lastChkOutTs=null;
   /**
    * Only a setter sets it; cleanState and clearState clear it, and values read from XML leave it
    * false.
    */
   protected boolean lastChkOutTs_isDirty=false;
   protected Long lastChkInTs=null;
   protected boolean lastChkInTs_isDirty=false;
   /**
    * Held as the text "0" or "1"; every assignment in this class writes one of the two.
    */
   protected String checkedOut="0";
   protected boolean checkedOut_isDirty=false;
   protected String lastChkMachine=null;
   protected boolean lastChkMachine_isDirty=false;
   /**
    * Starts defined at 0 rather than null, so checkState passes on a new instance.
    */
   protected Long lastChkSessId=new Long(0);
   protected boolean lastChkSessId_isDirty=false;

   // member accessors
   public long getLastChkOutTs()
      throws com.vs.wdo.rtl.WdoBaseException
   {
      // Raising here keeps a missing timestamp from being read as 0; lastChkOutTsIsDefined tests
      // the field without raising.
      if (lastChkOutTs==null)
         com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10,"Attempt to access undefined attribute 'lastChkOutTs' of class 'CheckoutInfo'");
      return lastChkOutTs.longValue();
   }
   public void setLastChkOutTs(long value)
      throws com.vs.wdo.rtl.WdoBaseException
   {
      lastChkOutTs=new Long(value);
      lastChkOutTs_isDirty=true;
   }
   public boolean lastChkOutTsIsDefined()
      throws com.vs.wdo.rtl.WdoBaseException
   {
      return (lastChkOutTs==null) ? false : true;
   }
   public long getLastChkInTs()
      throws com.vs.wdo.rtl.WdoBaseException
   {
      if (lastChkInTs==null)
         com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10,"Attempt to access undefined attribute 'lastChkInTs' of class 'CheckoutInfo'");
      return lastChkInTs.longValue();
   }
   public void setLastChkInTs(long value)
      throws com.vs.wdo.rtl.WdoBaseException
   {
      lastChkInTs=new Long(value);
      lastChkInTs_isDirty=true;
   }
   public boolean lastChkInTsIsDefined()
      throws com.vs.wdo.rtl.WdoBaseException
   {
      return (lastChkInTs==null) ? false : true;
   }
   public boolean getCheckedOut()
      throws com.vs.wdo.rtl.WdoBaseException
   {
      if (checkedOut==null)
         com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10,"Attempt to access undefined attribute 'checkedOut' of class 'CheckoutInfo'");
      // Any first character other than '1' reads as false; "1" is the only true value that
      // setCheckedOut and setAttrsFromXML write.
      return checkedOut.charAt(0)=='1';
   }
   public void setCheckedOut(boolean value)
      throws com.vs.wdo.rtl.WdoBaseException
   {
      // true gives "1" and false gives "0".
      checkedOut=String.valueOf(value?'1':'0');
      checkedOut_isDirty=true;
   }
   public boolean checkedOutIsDefined()
      throws com.vs.wdo.rtl.WdoBaseException
   {
      return (checkedOut==null) ? false : true;
   }
   public String getLastChkMachine()
      throws com.vs.wdo.rtl.WdoBaseException
   {
      if (lastChkMachine==null)
         com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10,"Attempt to access undefined attribute 'lastChkMachine' of class 'CheckoutInfo'");
      return lastChkMachine;
   }
   public void setLastChkMachine(String value)
      throws com.vs.wdo.rtl.WdoBaseException
   {
      lastChkMachine=value;
      lastChkMachine_isDirty=true;
   }
   public boolean lastChkMachineIsDefined()
      throws com.vs.wdo.rtl.WdoBaseException
   {
      return (lastChkMachine==null) ? false : true;
   }
   public long getLastChkSessId()
      throws com.vs.wdo.rtl.WdoBaseException
   {
      if (lastChkSessId==null)
         com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10,"Attempt to access undefined attribute 'lastChkSessId' of class 'CheckoutInfo'");
      return lastChkSessId.longValue();
   }
   public void setLastChkSessId(long value)
      throws com.vs.wdo.rtl.WdoBaseException
   {
      lastChkSessId=new Long(value);
      lastChkSessId_isDirty=true;
   }
   public boolean lastChkSessIdIsDefined()
      throws com.vs.wdo.rtl.WdoBaseException
   {
      return (lastChkSessId==null) ? false : true;
   }

   // public cloning, XML formatting, etc.
   /**
    * Returns every attribute to the state a new instance starts in.
    */
   public void clearState() {
      // checkedOut goes back to "0" and lastChkSessId to 0, not to null, matching the field
      // initialisers, so a cleared instance still passes checkState.
      lastChkOutTs_isDirty=false;
      lastChkOutTs=null;
      lastChkInTs_isDirty=false;
      lastChkInTs=null;
      checkedOut_isDirty=false;
      checkedOut="0";
      lastChkMachine_isDirty=false;
      lastChkMachine=null;
      lastChkSessId_isDirty=false;
      lastChkSessId=new Long(0);
   }

   /**
    * checkedOut and lastChkSessId are required; the other three are optional.
    */
   public void checkState()
      throws com.vs.wdo.rtl.WdoBaseException
   {
      // Raises code 2 naming the missing attribute, testing checkedOut before lastChkSessId.
      if (!checkedOutIsDefined())
         com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(2,"Undefined attribute: checkedOut");
      if (!lastChkSessIdIsDefined())
         com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(2,"Undefined attribute: lastChkSessId");
   }

   /**
    * Clears only the dirty flags and leaves the values as they are.
    */
   public void cleanState() {
      // Values stay defined; only the record of which ones changed is dropped.
      lastChkOutTs_isDirty=false;
      lastChkInTs_isDirty=false;
      checkedOut_isDirty=false;
      lastChkMachine_isDirty=false;
      lastChkSessId_isDirty=false;
   }

   /**
    * Takes the machine name from a stored machine that may carry more in the form name(...), as in
    * WEBLOGIC(203.0.113.13). User.FindNuserByMachine calls it from its SQL.
    */
   public static String decodeMachineX(String machine) {
      // A null machine gives null.
      if (machine==null)
         return null;
      int paren=machine.indexOf('(');
      // Keeps everything before the first '(': "host1" has none and comes back unchanged, while a
      // value starting with '(' gives the empty string.
      return (paren<0) ? machine : machine.substring(0,paren);
   }

   // xml support
   public static Object FromXML(Element xmlelem, boolean bValidate)
      throws com.vs.wdo.rtl.WdoBaseException
   {
      // The element's tag must be exactly CheckoutInfo; any other tag raises code 10 before an
      // instance is made.
      if (!xmlelem.getTagName().equals("CheckoutInfo"))
         com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10,"Attempt to instantiate eXoDy class CheckoutInfo from mismatched DOM tree element "+xmlelem.getTagName());
      CheckoutInfo retob=new CheckoutInfo();
      retob.setAttrsFromXML(xmlelem,bValidate);
      return retob;
   }

   /**
    * An element absent from the input leaves its field at its initial value. Values read here do
    * not set the dirty flags.
    */
   void setAttrsFromXML(Element xmlelem, boolean bValidate)
      throws com.vs.wdo.rtl.WdoBaseException
   {
      // Children are looked up in this map by tag name; bValidate is passed on to MakeElementMap
      // unchanged.
      HashMap elemhash=com.vs.wdo.rtl.WdoXmlUtil.MakeElementMap(xmlelem,bValidate);
      Element selem2;

      if ((selem2=(Element)elemhash.get("lastChkOutTs"))!=null) {
         // Each child's datatype attribute is checked against the type toXML writes for it before
         // its text is parsed.
         com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(selem2,"long");
         String svalue=com.vs.wdo.rtl.WdoXmlUtil.GetElementString(selem2);
         // new Long parses decimal text; text that is not a number raises NumberFormatException.
         lastChkOutTs=new Long(svalue);
      }

      if ((selem2=(Element)elemhash.get("lastChkInTs"))!=null) {
         com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(selem2,"long");
         String svalue=com.vs.wdo.rtl.WdoXmlUtil.GetElementString(selem2);
         lastChkInTs=new Long(svalue);
      }

      if ((selem2=(Element)elemhash.get("checkedOut"))!=null) {
         com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(selem2,"boolean");
         String svalue=com.vs.wdo.rtl.WdoXmlUtil.GetElementString(selem2);
         // Boolean.valueOf gives true only for "true" in any letter case, so "true" stores "1",
         // while "false", "1" or anything else stores "0".
         checkedOut=Boolean.valueOf(svalue).booleanValue() ? "1" : "0";
      }

      if ((selem2=(Element)elemhash.get("lastChkMachine"))!=null) {
         com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(selem2,"String");
         // 100 matches the dimension attribute that toXML writes for this element.
         com.vs.wdo.rtl.WdoXmlUtil.CheckDimensionAttr(selem2,100);
         String svalue=com.vs.wdo.rtl.WdoXmlUtil.GetElementString(selem2);
         lastChkMachine=svalue;
      }

      if ((selem2=(Element)elemhash.get("lastChkSessId"))!=null) {
         com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(selem2,"long");
         String svalue=com.vs.wdo.rtl.WdoXmlUtil.GetElementString(selem2);
         lastChkSessId=new Long(svalue);
      }
   }

   /**
    * An options value of zero or below writes nothing. An undefined optional attribute is written
    * as an empty element.
    */
   public void toXML(ContentHandler content, String ns, int options, String instname)
      throws com.vs.wdo.rtl.WdoBaseException, SAXException
   {
      // Every positive options value gives the same output; options has no other use here.
      if (options<=0)
         return;
      // A null instance name or namespace is treated as empty, and an empty name writes the
      // container without a name attribute.
      String sname=(instname==null) ? "" : instname;
      String sns=(ns==null) ? "" : ns;
      String svalue;
      AttributesImpl attrs=new AttributesImpl();

      // An instance name of "..." suppresses the enclosing CheckoutInfo element.
      if (!sname.equals("...")) {
         if (!sname.equals("")) {
            attrs.addAttribute(sns,"name","name","CDATA",sname);
         }
         content.startElement(sns,"CheckoutInfo","CheckoutInfo",attrs);
      }

      // One AttributesImpl is reused, so it is cleared before each child, which drops the
      // container's name attribute.
      attrs.clear();
      attrs.addAttribute(sns,"datatype","datatype","CDATA","long");
      content.startElement(sns,"lastChkOutTs","lastChkOutTs",attrs);
      // An undefined optional attribute is written as empty text.
      svalue=(lastChkOutTsIsDefined()) ? String.valueOf(getLastChkOutTs()) : "";
      content.characters(svalue.toCharArray(),0,svalue.length());
      content.endElement(sns,"lastChkOutTs","lastChkOutTs");

      attrs.clear();
      attrs.addAttribute(sns,"datatype","datatype","CDATA","long");
      content.startElement(sns,"lastChkInTs","lastChkInTs",attrs);
      svalue=(lastChkInTsIsDefined()) ? String.valueOf(getLastChkInTs()) : "";
      content.characters(svalue.toCharArray(),0,svalue.length());
      content.endElement(sns,"lastChkInTs","lastChkInTs");

      attrs.clear();
      attrs.addAttribute(sns,"datatype","datatype","CDATA","boolean");
      content.startElement(sns,"checkedOut","checkedOut",attrs);
      // Written as "true" or "false", the text setAttrsFromXML turns back into "1" or "0".
      svalue=String.valueOf(getCheckedOut());
      content.characters(svalue.toCharArray(),0,svalue.length());
      content.endElement(sns,"checkedOut","checkedOut");

      attrs.clear();
      attrs.addAttribute(sns,"datatype","datatype","CDATA","String");
      attrs.addAttribute(sns,"dimension","dimension","CDATA","100");
      content.startElement(sns,"lastChkMachine","lastChkMachine",attrs);
      svalue=(lastChkMachineIsDefined()) ? getLastChkMachine() : "";
      content.characters(svalue.toCharArray(),0,svalue.length());
      content.endElement(sns,"lastChkMachine","lastChkMachine");

      attrs.clear();
      attrs.addAttribute(sns,"datatype","datatype","CDATA","long");
      content.startElement(sns,"lastChkSessId","lastChkSessId",attrs);
      // There is no IsDefined test because lastChkSessId is required, so an undefined value raises
      // code 10 from the getter.
      svalue=String.valueOf(getLastChkSessId());
      content.characters(svalue.toCharArray(),0,svalue.length());
      content.endElement(sns,"lastChkSessId","lastChkSessId");

      if (!sname.equals("...")) {
         content.endElement(sns,"CheckoutInfo","CheckoutInfo");
      }
   }

   /**
    * Same content as the SAX form, built as a string, each child indented two spaces past pad.
    */
   public String toXML (int options,String pad, boolean bIncludeContainerTag, String instname)
      throws com.vs.wdo.rtl.WdoBaseException
   {
      // Unlike the SAX form, bIncludeContainerTag decides the container element, and an instance
      // name of "..." has no special meaning.
      if (options<=0)
         return "";
      String sname=(instname==null) ? "" : instname;
      String retval="";
      if (bIncludeContainerTag) {
         // Every element starts on a new line, so a non-empty result begins with a line break; the
         // name is escaped with XmlText.
         retval+="\n"+pad+"<CheckoutInfo"+((sname.equals(""))?"":(" name=\""+XmlText.escape(sname)+"\""))+">";
      }
      retval+="\n"+pad+"  <lastChkOutTs datatype=\"long\">"+((lastChkOutTsIsDefined()) ? String.valueOf(getLastChkOutTs()) : "")+"</lastChkOutTs>";
      retval+="\n"+pad+"  <lastChkInTs datatype=\"long\">"+((lastChkInTsIsDefined()) ? String.valueOf(getLastChkInTs()) : "")+"</lastChkInTs>";
      retval+="\n"+pad+"  <checkedOut datatype=\"boolean\">"+(String.valueOf(getCheckedOut()))+"</checkedOut>";
      // Only this value is escaped, since the others are numbers or booleans.
      retval+="\n"+pad+"  <lastChkMachine datatype=\"String\" dimension=\"100\">"+((lastChkMachineIsDefined()) ? XmlText.escape(getLastChkMachine()) : "")+"</lastChkMachine>";
      retval+="\n"+pad+"  <lastChkSessId datatype=\"long\">"+(String.valueOf(getLastChkSessId()))+"</lastChkSessId>";
      if (bIncludeContainerTag) {
         retval+="\n"+pad+"</CheckoutInfo>";
      }
      return retval;
   }

}
