// Small stand-in for the ksoap2 library, written for this project (only the members the app calls).
package org.ksoap2.serialization;

/** Only used as a parameter type of KvmSerializable.getPropertyInfo; the app reads no fields. */
public class PropertyInfo {
}
