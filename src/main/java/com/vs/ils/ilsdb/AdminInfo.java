/*
 * Holds four optional administrative attributes: a notes string, a creation and an update
 * Timestamp, and a long updateTs. A null field means "undefined", and each field has its own dirty
 * flag that only its setter raises. FromXML builds an instance from a DOM element by looking up
 * child elements by tag name. The two toXML forms write the object back out, either as SAX events
 * or as indented text. Both writers read the three non-notes fields through their throwing
 * getters, so those must be defined first; checkState tests exactly those three.
 */
package com.vs.ils.ilsdb;

import java.sql.Timestamp;
import java.util.HashMap;

import org.w3c.dom.Element;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public class AdminInfo implements Cloneable {

   // members
   protected String notes=null;
   /**
    * Set true only by setNotes and reset only by cleanState, clearState or clearStatePartial;
    * notesUndefine and XML loading leave it alone.
    */
   protected boolean notes_isDirty=false;
   protected Timestamp creationDate=null;
   protected boolean creationDate_isDirty=false;
   protected Timestamp updateDate=null;
   protected boolean updateDate_isDirty=false;
   protected Long updateTs=null;
   protected boolean updateTs_isDirty=false;

   // member accessors
   public String getNotes()
      throws com.vs.wdo.rtl.WdoBaseException
   {
      // Fields start null and nothing assigns a default, so a new instance must be set or loaded
      // from XML before this getter is used; the error goes to ThrowProxyWdoException with code
      // 10.
      if (notes==null)
         com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10,"Attempt to access undefined attribute 'notes' of class 'AdminInfo'");
      return notes;
      
   }
   public void setNotes(String value)
      throws com.vs.wdo.rtl.WdoBaseException
   {
      notes=value;
      // setNotes(null) is allowed and leaves the field undefined yet dirty.
      notes_isDirty=true;
   }
   public boolean notesIsDefined()
      throws com.vs.wdo.rtl.WdoBaseException
   {
      return (notes==null) ? false : true;
   }
   public void notesUndefine()
      throws com.vs.wdo.rtl.WdoBaseException
   {
      // Clears the value only; the dirty flag keeps whatever it had, so an undefined field can
      // still report dirty.
      notes=null;
   }
   public boolean notesIsDirty()
   {
      return notes_isDirty;
   }
   public Timestamp getCreationDate()
      throws com.vs.wdo.rtl.WdoBaseException
   {
      if (creationDate==null)
         com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10,"Attempt to access undefined attribute 'creationDate' of class 'AdminInfo'");
      return creationDate;
      
   }
   public void setCreationDate(Timestamp value)
      throws com.vs.wdo.rtl.WdoBaseException
   {
      creationDate=value;
      creationDate_isDirty=true;
   }
   public boolean creationDateIsDefined()
      throws com.vs.wdo.rtl.WdoBaseException
   {
      return (creationDate==null) ? false : true;
   }
   public void creationDateUndefine()
      throws com.vs.wdo.rtl.WdoBaseException
   {
      creationDate=null;
   }
   public boolean creationDateIsDirty()
   {
      return creationDate_isDirty;
   }
   public Timestamp getUpdateDate()
      throws com.vs.wdo.rtl.WdoBaseException
   {
      if (updateDate==null)
         com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10,"Attempt to access undefined attribute 'updateDate' of class 'AdminInfo'");
      return updateDate;
      
   }
   public void setUpdateDate(Timestamp value)
      throws com.vs.wdo.rtl.WdoBaseException
   {
      updateDate=value;
      updateDate_isDirty=true;
   }
   public boolean updateDateIsDefined()
      throws com.vs.wdo.rtl.WdoBaseException
   {
      return (updateDate==null) ? false : true;
   }
   public void updateDateUndefine()
      throws com.vs.wdo.rtl.WdoBaseException
   {
      updateDate=null;
   }
   public boolean updateDateIsDirty()
   {
      return updateDate_isDirty;
   }
   public long getUpdateTs()
      throws com.vs.wdo.rtl.WdoBaseException
   {
      if (updateTs==null)
         com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10,"Attempt to access undefined attribute 'updateTs' of class 'AdminInfo'");
      return updateTs.longValue();
      
   }
   public void setUpdateTs(long value)
      throws com.vs.wdo.rtl.WdoBaseException
   {
      // A new boxed Long is made on each call; getUpdateTs unboxes it again.
      updateTs=new Long(value);
      updateTs_isDirty=true;
   }
   public boolean updateTsIsDefined()
      throws com.vs.wdo.rtl.WdoBaseException
   {
      return (updateTs==null) ? false : true;
   }
   public void updateTsUndefine()
      throws com.vs.wdo.rtl.WdoBaseException
   {
      updateTs=null;
   }
   public boolean updateTsIsDirty()
   {
      return updateTs_isDirty;
   }

   // public cloning, XML formatting, etc.
   public void clearState() {
      notes_isDirty=false;
      notes=null;
      creationDate_isDirty=false;
      creationDate=null;
      updateDate_isDirty=false;
      updateDate=null;
      updateTs_isDirty=false;
      updateTs=null;
   }

   public void clearStatePartial() {
      notes_isDirty=false;
      notes=null;
      creationDate_isDirty=false;
      creationDate=null;
      updateDate_isDirty=false;
      updateDate=null;
      updateTs_isDirty=false;
      updateTs=null;
   }

   /**
    * Checks creationDate, then updateDate, then updateTs, so only the first missing one is
    * reported, with code 2; notes is not checked because both writers print an empty element for
    * it.
    */
   public void checkState()
      throws com.vs.wdo.rtl.WdoBaseException
   {
      if (!creationDateIsDefined())
         com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(2,"Undefined attribute: creationDate");
      if (!updateDateIsDefined())
         com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(2,"Undefined attribute: updateDate");
      if (!updateTsIsDefined())
         com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(2,"Undefined attribute: updateTs");
   }

   /**
    * Unlike clearState, keeps all values and only marks them unchanged.
    */
   public void cleanState() {
      notes_isDirty=false;
      creationDate_isDirty=false;
      updateDate_isDirty=false;
      updateTs_isDirty=false;
   }

   /**
    * Object.clone makes a shallow copy, so the copy and the original share the same Timestamp
    * objects, and changing one in place (for example with setTime) shows in both; any exception
    * from super.clone yields null instead of being thrown.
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
      // The tag must match exactly, including case; a namespace prefix in the tag name would not
      // match.
      if (!xmlelem.getTagName().equals("AdminInfo"))
         com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10,"Attempt to instantiate eXoDy class AdminInfo from mismatched DOM tree element "+xmlelem.getTagName());
      AdminInfo retob=null;
      retob=new AdminInfo();
      // Fields are assigned directly rather than through the setters, so a freshly parsed object
      // reports every field as clean, and children that are absent stay undefined.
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
      

      if ((selem2=(Element)elemhash.get("notes"))!=null) {
         String svalue;

         com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(selem2,"String");
         // Checks the dimension attribute against 500, the same value the writers emit for notes.
         com.vs.wdo.rtl.WdoXmlUtil.CheckDimensionAttr(selem2,500);
         svalue=com.vs.wdo.rtl.WdoXmlUtil.GetElementString(selem2);
         notes= svalue;
      }


      if ((selem2=(Element)elemhash.get("creationDate"))!=null) {
         String svalue;

         com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(selem2,"Timestamp");
         svalue=com.vs.wdo.rtl.WdoXmlUtil.GetElementString(selem2);
         // Timestamp.valueOf accepts only the JDBC form yyyy-[m]m-[d]d hh:mm:ss[.f...] and throws
         // IllegalArgumentException otherwise; Timestamp.toString in the writers produces that
         // form, so written values read back.
         creationDate=Timestamp.valueOf(svalue);
      }


      if ((selem2=(Element)elemhash.get("updateDate"))!=null) {
         String svalue;

         com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(selem2,"Timestamp");
         svalue=com.vs.wdo.rtl.WdoXmlUtil.GetElementString(selem2);
         updateDate=Timestamp.valueOf(svalue);
      }


      if ((selem2=(Element)elemhash.get("updateTs"))!=null) {
         String svalue;

         com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(selem2,"long");
         svalue=com.vs.wdo.rtl.WdoXmlUtil.GetElementString(selem2);
         // Parses decimal text; non-numeric or out-of-range text throws NumberFormatException
         // rather than a WdoBaseException.
         updateTs=new Long(svalue);
      }

   }

   /**
    * A non-positive options value emits nothing. An instname of "..." drops the AdminInfo wrapper
    * so the four children go straight into the caller's current element; null or "" gives a
    * wrapper with no name attribute.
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
         content.startElement(sns,"AdminInfo","AdminInfo",attrs);
      }

      // The attribute list is reused, so it is cleared before each child; otherwise the wrapper's
      // name attribute would be repeated on notes.
      attrs.clear();
      attrs.addAttribute(sns,"datatype","datatype","CDATA","String");
      attrs.addAttribute(sns,"dimension","dimension","CDATA","500");
      content.startElement(sns,"notes","notes",attrs);
      // An undefined notes value is written as an empty element instead of failing, unlike the
      // three fields below.
      svalue=(notesIsDefined()) ? (getNotes()) : "";
      content.characters(svalue.toCharArray(),0,svalue.length());
      content.endElement(sns,"notes","notes");

      attrs.clear();
      attrs.addAttribute(sns,"datatype","datatype","CDATA","Timestamp");
      content.startElement(sns,"creationDate","creationDate",attrs);
      // Throws through getCreationDate if the field is undefined, leaving the SAX output partly
      // written, with the wrapper element still open.
      svalue=getCreationDate().toString();
      content.characters(svalue.toCharArray(),0,svalue.length());
      content.endElement(sns,"creationDate","creationDate");

      attrs.clear();
      attrs.addAttribute(sns,"datatype","datatype","CDATA","Timestamp");
      content.startElement(sns,"updateDate","updateDate",attrs);
      svalue=getUpdateDate().toString();
      content.characters(svalue.toCharArray(),0,svalue.length());
      content.endElement(sns,"updateDate","updateDate");

      attrs.clear();
      attrs.addAttribute(sns,"datatype","datatype","CDATA","long");
      content.startElement(sns,"updateTs","updateTs",attrs);
      svalue=String.valueOf(getUpdateTs());
      content.characters(svalue.toCharArray(),0,svalue.length());
      content.endElement(sns,"updateTs","updateTs");

      if (!sname.equals("...")) {
         content.endElement(sns,"AdminInfo","AdminInfo");
      }
      
      return;
   }

   /**
    * Builds the text with string concatenation: each line starts with a newline plus pad, and
    * children get two extra spaces. Only the name and notes go through XmlText.escape, since
    * timestamps and numbers hold no markup characters. Unlike the SAX form, "..." has no special
    * meaning here; bIncludeContainerTag alone controls the wrapper.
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
         retval+="\n"+pad+"<AdminInfo"+((sname.equals(""))?"":(" name=\""+XmlText.escape(sname)+"\""))+">";
      }
      retval+="\n"+pad+"  <notes datatype=\"String\" dimension=\"500\">"+((notesIsDefined()) ? XmlText.escape(getNotes()) : "")+"</notes>";
      retval+="\n"+pad+"  <creationDate datatype=\"Timestamp\">"+getCreationDate().toString()+"</creationDate>";
      retval+="\n"+pad+"  <updateDate datatype=\"Timestamp\">"+getUpdateDate().toString()+"</updateDate>";
      retval+="\n"+pad+"  <updateTs datatype=\"long\">"+String.valueOf(getUpdateTs())+"</updateTs>";
      if (bIncludeContainerTag) {
         retval+="\n"+pad+"</AdminInfo>";
      }
      return retval;
   }

   /**
    * Chains to toXML(1, "", true, null): wrapper included, no name attribute, no extra indent.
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
