// Stand-in for the X3D browser's field: it holds a value; nothing is rendered.
package org.web3d.x3d.sai;

public abstract class X3DField {
    String accessType;
    Object value;

    /** A field of the given X3D type, holding the value written as text (blank for none). */
    static X3DField create(String type, String accessType, String text) {
        X3DField field;
        switch (type) {
            case "SFBool": field = new SFBool(); break;
            case "SFColor": field = new SFColor(); break;
            case "SFNode": field = new SFNode(); break;
            case "SFRotation": field = new SFRotation(); break;
            case "SFVec3f": field = new SFVec3f(); break;
            case "MFInt32": field = new MFInt32(); break;
            case "MFNode": field = new MFNode(); break;
            case "MFString": field = new MFString(); break;
            case "MFVec2f": field = new MFVec2f(); break;
            case "MFVec3f": field = new MFVec3f(); break;
            default: throw new IllegalArgumentException("No field type " + type);
        }
        field.accessType = accessType;
        field.value = field.parse(text.trim());
        return field;
    }

    /** The value that the text gives; the stand-in starts multiple-valued fields empty. */
    abstract Object parse(String text);

    static float[] floats(String text) {
        String[] words = text.isEmpty() ? new String[0] : text.split("[\\s,]+");
        float[] numbers = new float[words.length];
        for (int i = 0; i < words.length; i++) {
            numbers[i] = Float.parseFloat(words[i]);
        }
        return numbers;
    }
}
