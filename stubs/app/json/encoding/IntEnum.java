// Stand-in for Firebase encoders-json's NumberedEnum: an enum written as its number.
package app.json.encoding;

public interface IntEnum {
    int getNumber();
}
