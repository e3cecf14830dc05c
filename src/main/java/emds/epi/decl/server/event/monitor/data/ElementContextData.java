package emds.epi.decl.server.event.monitor.data;

import java.io.Serializable;

/**
 * Fields start null; the description methods below read them without defaults.
 */
public class ElementContextData implements Serializable {

    private static final long serialVersionUID = 1L;
    private String reference;
    private String name;
    private String type;
    private String subType;

    /**
     * Creates a description for the class instance, made of the
     * lower-cased type followed by the name.
     * @return String The relied description for an instance
     * of ElementContextData.
     */
    public String getDescription() {
        // type must be non-null, since toLowerCase on null throws NullPointerException. A null
        // name prints as "null". Example: type "Task", name "Approve" gives "task Approve".
        StringBuffer info = new StringBuffer();
        info.append(type.toLowerCase());
        info.append(" ");
        info.append(name);
        return info.toString();
    }

    /**
     * Creates a full description for the class instance, listing
     * name, type, reference and, if set, the subtype.
     *
     * @param role A heading line written above the description.
     * @return String The relied full description for an instance
     * of ElementContextData.
     */
    public String getFullDescription(String role) {
        StringBuffer info = new StringBuffer();
        // A null role prints as "null" in the heading.
        info.append("  " + role + "\n");
        info.append("  **********************************************\n");
        info.append("  Name      : " + name + "\n");
        info.append("  Type      : " + type + "\n");
        info.append("  Reference : " + reference + "\n");
        // Only the subtype line is optional. Name, type and reference always print, as "null" when
        // unset, and only the subtype is lower-cased.
        if (subType != null) {
            info.append("  SubType   : " + subType.toLowerCase() + "\n");
        }
        return info.toString();
    }

    /**
     * @return the reference
     */
    public String getReference() {
        return reference;
    }

    /**
     * @param reference the reference to set
     */
    public void setReference(String reference) {
        this.reference = reference;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * @param type the type to set
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the subtype of the event context.
     * @return String
     */
    public String getSubType() {
        return subType;
    }

    /**
     * Sets the subtype of the event context.
     * @param subType
     */
    public void setSubType(String subType) {
        this.subType = subType;
    }
}
