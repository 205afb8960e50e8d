/*
 * Holds four long counters (actualCount, weightedCount, minId, maxId), each boxed so that null can
 * mean "undefined", plus a dirty flag per field that only its setter raises. Unlike types whose
 * fields start null, every field here starts at 0, and clearState resets them to 0, so all are
 * defined unless an xxxUndefine call nulls them. FromXML creates a default instance and overwrites
 * only the fields whose child elements are present. toXML writes the four values as SAX events or
 * as indented text, reading each one through its throwing getter.
 */
package com.vs.ils.ilsdb;

import java.util.HashMap;

import org.w3c.dom.Element;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public class AggInfo implements Cloneable {

   // members
   protected Long actualCount=new Long(0);
   /**
    * Set true only by setActualCount and cleared by cleanState, clearState or clearStatePartial;
    * loading from XML leaves it false.
    */
   protected boolean actualCount_isDirty=false;
   protected Long weightedCount=new Long(0);
   protected boolean weightedCount_isDirty=false;
   protected Long minId=new Long(0);
   protected boolean minId_isDirty=false;
   protected Long maxId=new Long(0);
   protected boolean maxId_isDirty=false;

   // member accessors
   public long getActualCount()
      throws com.vs.wdo.rtl.WdoBaseException
   {
      // Only reachable after actualCountUndefine, because the field starts at 0 and clearState
      // puts 0 back.
      if (actualCount==null)
         com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10,"Attempt to access undefined attribute 'actualCount' of class 'AggInfo'");
      return actualCount.longValue();
      
   }
   public void setActualCount(long value)
      throws com.vs.wdo.rtl.WdoBaseException
   {
      actualCount=new Long(value);
      actualCount_isDirty=true;
   }
   public boolean actualCountIsDefined()
      throws com.vs.wdo.rtl.WdoBaseException
   {
      return (actualCount==null) ? false : true;
   }
   public void actualCountUndefine()
      throws com.vs.wdo.rtl.WdoBaseException
   {
      // Nulls the value but keeps the dirty flag, so the field can be undefined and dirty at once.
      actualCount=null;
   }
   public boolean actualCountIsDirty()
   {
      return actualCount_isDirty;
   }
   public long getWeightedCount()
      throws com.vs.wdo.rtl.WdoBaseException
   {
      if (weightedCount==null)
         com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10,"Attempt to access undefined attribute 'weightedCount' of class 'AggInfo'");
      return weightedCount.longValue();
      
   }
   public void setWeightedCount(long value)
      throws com.vs.wdo.rtl.WdoBaseException
   {
      weightedCount=new Long(value);
      weightedCount_isDirty=true;
   }
   public boolean weightedCountIsDefined()
      throws com.vs.wdo.rtl.WdoBaseException
   {
      return (weightedCount==null) ? false : true;
   }
   public void weightedCountUndefine()
      throws com.vs.wdo.rtl.WdoBaseException
   {
      weightedCount=null;
   }
   public boolean weightedCountIsDirty()
   {
      return weightedCount_isDirty;
   }
   public long getMinId()
      throws com.vs.wdo.rtl.WdoBaseException
   {
      if (minId==null)
         com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10,"Attempt to access undefined attribute 'minId' of class 'AggInfo'");
      return minId.longValue();
      
   }
   public void setMinId(long value)
      throws com.vs.wdo.rtl.WdoBaseException
   {
      minId=new Long(value);
      minId_isDirty=true;
   }
   public boolean minIdIsDefined()
      throws com.vs.wdo.rtl.WdoBaseException
   {
      return (minId==null) ? false : true;
   }
   public void minIdUndefine()
      throws com.vs.wdo.rtl.WdoBaseException
   {
      minId=null;
   }
   public boolean minIdIsDirty()
   {
      return minId_isDirty;
   }
   public long getMaxId()
      throws com.vs.wdo.rtl.WdoBaseException
   {
      if (maxId==null)
         com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10,"Attempt to access undefined attribute 'maxId' of class 'AggInfo'");
      return maxId.longValue();
      
   }
   public void setMaxId(long value)
      throws com.vs.wdo.rtl.WdoBaseException
   {
      maxId=new Long(value);
      maxId_isDirty=true;
   }
   public boolean maxIdIsDefined()
      throws com.vs.wdo.rtl.WdoBaseException
   {
      return (maxId==null) ? false : true;
   }
   public void maxIdUndefine()
      throws com.vs.wdo.rtl.WdoBaseException
   {
      maxId=null;
   }
   public boolean maxIdIsDirty()
   {
      return maxId_isDirty;
   }

   // public cloning, XML formatting, etc.
   public void clearState() {
      // Resets to 0 rather than to undefined, so after this call checkState passes and both
      // writers print four zeros.
      actualCount_isDirty=false;
      actualCount=new Long(0);
      weightedCount_isDirty=false;
      weightedCount=new Long(0);
      minId_isDirty=false;
      minId=new Long(0);
      maxId_isDirty=false;
      maxId=new Long(0);
   }

   /**
    * Identical to clearState in this class.
    */
   public void clearStatePartial() {
      actualCount_isDirty=false;
      actualCount=new Long(0);
      weightedCount_isDirty=false;
      weightedCount=new Long(0);
      minId_isDirty=false;
      minId=new Long(0);
      maxId_isDirty=false;
      maxId=new Long(0);
   }

   /**
    * Can only fail after one of the undefine methods, since every other path leaves a value in
    * place; the fields are checked in declaration order and the first missing one is reported with
    * code 2.
    */
   public void checkState()
      throws com.vs.wdo.rtl.WdoBaseException
   {
      if (!actualCountIsDefined())
         com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(2,"Undefined attribute: actualCount");
      if (!weightedCountIsDefined())
         com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(2,"Undefined attribute: weightedCount");
      if (!minIdIsDefined())
         com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(2,"Undefined attribute: minId");
      if (!maxIdIsDefined())
         com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(2,"Undefined attribute: maxId");
   }

   /**
    * Keeps the four values and marks them unchanged.
    */
   public void cleanState() {
      actualCount_isDirty=false;
      weightedCount_isDirty=false;
      minId_isDirty=false;
      maxId_isDirty=false;
   }

   /**
    * Object.clone copies the fields; they hold only immutable Long objects and booleans, so later
    * setter calls on either object do not affect the other. Any exception from super.clone gives
    * null.
    */
   public Object clone() {
      Object clonedob=null;

      try {
         clonedob=super.clone();
      }
      catch (Exception e) {
         return null;
      }
      if (clonedob==null)
         return null;

      return clonedob;
   }

   // xml support
   // XML marshalling into memory objects
   public static Object FromXML(Element xmlelem, boolean bValidate)
      throws com.vs.wdo.rtl.WdoBaseException
   {
      // The tag must be exactly "AggInfo".
      if (!xmlelem.getTagName().equals("AggInfo"))
         com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10,"Attempt to instantiate eXoDy class AggInfo from mismatched DOM tree element "+xmlelem.getTagName());
      AggInfo retob=(AggInfo)null;
      retob=new AggInfo();
      // Starts from the 0 defaults, so a missing child element leaves that field at 0, not
      // undefined, and all dirty flags stay false because fields are assigned directly.
      retob.setAttrsFromXML(xmlelem,bValidate);
      return retob;
   }

   void setAttrsFromXML(Element xmlelem, boolean bValidate)
      throws com.vs.wdo.rtl.WdoBaseException
   {
      HashMap elemhash;
      Element selem2;
      elemhash=com.vs.wdo.rtl.WdoXmlUtil.MakeElementMap(xmlelem,bValidate);
      selem2=null;
      

      if ((selem2=(Element)elemhash.get("actualCount"))!=null) {
         String svalue;

         com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(selem2,"long");
         svalue=com.vs.wdo.rtl.WdoXmlUtil.GetElementString(selem2);
         // new Long parses decimal text; for example "42" gives 42, while an empty or non-numeric
         // string throws NumberFormatException.
         actualCount=new Long(svalue);
      }


      if ((selem2=(Element)elemhash.get("weightedCount"))!=null) {
         String svalue;

         com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(selem2,"long");
         svalue=com.vs.wdo.rtl.WdoXmlUtil.GetElementString(selem2);
         weightedCount=new Long(svalue);
      }


      if ((selem2=(Element)elemhash.get("minId"))!=null) {
         String svalue;

         com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(selem2,"long");
         svalue=com.vs.wdo.rtl.WdoXmlUtil.GetElementString(selem2);
         minId=new Long(svalue);
      }


      if ((selem2=(Element)elemhash.get("maxId"))!=null) {
         String svalue;

         com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(selem2,"long");
         svalue=com.vs.wdo.rtl.WdoXmlUtil.GetElementString(selem2);
         maxId=new Long(svalue);
      }

   }

   /**
    * Options of 0 or less emit nothing. An instname of "..." omits the AggInfo wrapper so the
    * children go into the caller's element; otherwise a non-empty name becomes a name attribute on
    * the wrapper.
    */
   public void toXML(ContentHandler content, String ns, int options, String instname)
      throws com.vs.wdo.rtl.WdoBaseException, SAXException
   {
      AttributesImpl attrs;
      String sname;
      String sns;
      
      if (options<=0)
         return;

      if (instname==null)
         sname="";
      else
         sname=instname;
      
      if (ns==null)
         sns="";
      else
         sns=ns;

      String svalue; // very general usage string
      attrs=new AttributesImpl();

      if (!sname.equals("...")) {
         if (!sname.equals("")) {
            attrs.addAttribute(sns,"name","name","CDATA",sname);
         }
         content.startElement(sns,"AggInfo","AggInfo",attrs);
      }

      // The shared attribute list is cleared before each child so the wrapper's name attribute
      // does not carry over.
      attrs.clear();
      attrs.addAttribute(sns,"datatype","datatype","CDATA","long");
      content.startElement(sns,"actualCount","actualCount",attrs);
      // The getter throws if the field was undefined, stopping output midway with the wrapper
      // still open.
      svalue=String.valueOf(getActualCount());
      content.characters(svalue.toCharArray(),0,svalue.length());
      content.endElement(sns,"actualCount","actualCount");

      attrs.clear();
      attrs.addAttribute(sns,"datatype","datatype","CDATA","long");
      content.startElement(sns,"weightedCount","weightedCount",attrs);
      svalue=String.valueOf(getWeightedCount());
      content.characters(svalue.toCharArray(),0,svalue.length());
      content.endElement(sns,"weightedCount","weightedCount");

      attrs.clear();
      attrs.addAttribute(sns,"datatype","datatype","CDATA","long");
      content.startElement(sns,"minId","minId",attrs);
      svalue=String.valueOf(getMinId());
      content.characters(svalue.toCharArray(),0,svalue.length());
      content.endElement(sns,"minId","minId");

      attrs.clear();
      attrs.addAttribute(sns,"datatype","datatype","CDATA","long");
      content.startElement(sns,"maxId","maxId",attrs);
      svalue=String.valueOf(getMaxId());
      content.characters(svalue.toCharArray(),0,svalue.length());
      content.endElement(sns,"maxId","maxId");

      if (!sname.equals("...")) {
         content.endElement(sns,"AggInfo","AggInfo");
      }
      
      return;
   }

   /**
    * Concatenates newline-plus-pad lines with children indented two more spaces; only the name is
    * escaped, since the values are plain digits. For example, with pad "" and a null instname, the
    * output begins "\n<AggInfo>\n  <actualCount datatype=\"long\">0</actualCount>" for a default
    * object.
    */
   public String toXML (int options,String pad, boolean bIncludeContainerTag, String instname)
      throws com.vs.wdo.rtl.WdoBaseException
   {
      String sname;
      
      if (options<=0)
         return "";

      if (instname==null)
         sname="";
      else
         sname=instname;

      String retval="";
      if (bIncludeContainerTag) {
         retval+="\n"+pad+"<AggInfo"+((sname.equals(""))?"":(" name=\""+XmlText.escape(sname)+"\""))+">";
      }
      retval+="\n"+pad+"  <actualCount datatype=\"long\">"+String.valueOf(getActualCount())+"</actualCount>";
      retval+="\n"+pad+"  <weightedCount datatype=\"long\">"+String.valueOf(getWeightedCount())+"</weightedCount>";
      retval+="\n"+pad+"  <minId datatype=\"long\">"+String.valueOf(getMinId())+"</minId>";
      retval+="\n"+pad+"  <maxId datatype=\"long\">"+String.valueOf(getMaxId())+"</maxId>";
      if (bIncludeContainerTag) {
         retval+="\n"+pad+"</AggInfo>";
      }
      return retval;
   }

   /**
    * Chains to toXML(1, "", true, null): wrapper present, unnamed, not indented.
    */
   public String toXML ()
      throws com.vs.wdo.rtl.WdoBaseException
   {
      return toXML(1);
   }

   public String toXML (int options)
      throws com.vs.wdo.rtl.WdoBaseException
   {
      return toXML(options,"");
   }

   public String toXML (int options, String pad)
      throws com.vs.wdo.rtl.WdoBaseException
   {
      return toXML(options, pad, true, null);
   }

}
