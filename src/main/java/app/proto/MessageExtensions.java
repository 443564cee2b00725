/*
 * Declares twelve extension fields that attach AnnotationProto lists, an int32 value and an
 * annotation argument value to metadata message types, and registers each of them with an
 * ExtensionLookup. Each static field pairs a containing message type with a field number and wire
 * type. registerAllExtensions is the only place they are added to a registry, so a registry holds
 * none of them until it has been passed to that method. Field numbers repeat across containing
 * types, but every containing-type and number pair declared here is distinct.
 */
package app.proto;

import metadata.AnnotationProto;
import metadata.ClassProto;
import metadata.ConstructorProto;
import metadata.EnumEntryProto;
import metadata.FunctionProto;
import metadata.PackageProto;
import metadata.PropertyProto;
import metadata.TypeParameterProto;
import metadata.TypeProto;
import metadata.ValueParameterProto;

import protolite.ExtensionLookup;
import protolite.LiteMessage;
import protolite.Wire;

/** Utility class to register extensions */
public abstract class MessageExtensions {
  /**
   * Singular INT32 extension of PackageProto at field 151 with 0 as its default; the two nulls
   * stand where no message or enum type applies.
   */
  public static final LiteMessage.Extension int32Extension =
    LiteMessage.newSingularExtension(
      PackageProto.getDefaultInstance(),
      0,
      null,
      null,
      151,
      Wire.FieldType.INT32,
      Integer.class);

  /**
   * Repeated AnnotationProto extension of ClassProto at field 150; the repeated form takes the
   * element type's default instance where the singular form takes a default value.
   */
  public static final LiteMessage.Extension messageExtensionA =
    LiteMessage.newRepeatedExtension(
      ClassProto.getDefaultInstance(),
      AnnotationProto.getDefaultInstance(),
      null,
      150,
      Wire.FieldType.MESSAGE,
      false,
      AnnotationProto.class);

  /**
   * The same AnnotationProto list at field 150, here on ConstructorProto.
   */
  public static final LiteMessage.Extension messageExtensionB =
    LiteMessage.newRepeatedExtension(
      ConstructorProto.getDefaultInstance(),
      AnnotationProto.getDefaultInstance(),
      null,
      150,
      Wire.FieldType.MESSAGE,
      false,
      AnnotationProto.class);

  /**
   * AnnotationProto list at field 150 on FunctionProto.
   */
  public static final LiteMessage.Extension messageExtensionC =
    LiteMessage.newRepeatedExtension(
      FunctionProto.getDefaultInstance(),
      AnnotationProto.getDefaultInstance(),
      null,
      150,
      Wire.FieldType.MESSAGE,
      false,
      AnnotationProto.class);

  /**
   * On PropertyProto, field 150 is one of four extensions of that type, next to 151, 152 and 153.
   */
  public static final LiteMessage.Extension messageExtensionD =
    LiteMessage.newRepeatedExtension(
      PropertyProto.getDefaultInstance(),
      AnnotationProto.getDefaultInstance(),
      null,
      150,
      Wire.FieldType.MESSAGE,
      false,
      AnnotationProto.class);

  /**
   * A second AnnotationProto list on PropertyProto, kept apart from the one at 150 by using field
   * 152.
   */
  public static final LiteMessage.Extension messageExtension152 =
    LiteMessage.newRepeatedExtension(
      PropertyProto.getDefaultInstance(),
      AnnotationProto.getDefaultInstance(),
      null,
      152,
      Wire.FieldType.MESSAGE,
      false,
      AnnotationProto.class);

  /**
   * A third AnnotationProto list on PropertyProto, at field 153.
   */
  public static final LiteMessage.Extension messageExtension153 =
    LiteMessage.newRepeatedExtension(
      PropertyProto.getDefaultInstance(),
      AnnotationProto.getDefaultInstance(),
      null,
      153,
      Wire.FieldType.MESSAGE,
      false,
      AnnotationProto.class);

  /**
   * Singular message extension of PropertyProto at 151 holding an AnnotationProto.Argument.Value;
   * that type's default instance is passed both as the default value and as the message instance.
   * Field 151 also appears in int32Extension, but there the containing type is PackageProto.
   */
  public static final LiteMessage.Extension mapExtension =
    LiteMessage.newSingularExtension(
      PropertyProto.getDefaultInstance(),
      AnnotationProto.Argument.Value.getDefaultInstance(),
      AnnotationProto.Argument.Value.getDefaultInstance(),
      null,
      151,
      Wire.FieldType.MESSAGE,
      AnnotationProto.Argument.Value.class);

  /**
   * AnnotationProto list at field 150 on EnumEntryProto.
   */
  public static final LiteMessage.Extension messageExtensionE =
    LiteMessage.newRepeatedExtension(
      EnumEntryProto.getDefaultInstance(),
      AnnotationProto.getDefaultInstance(),
      null,
      150,
      Wire.FieldType.MESSAGE,
      false,
      AnnotationProto.class);

  /**
   * AnnotationProto list at field 150 on ValueParameterProto.
   */
  public static final LiteMessage.Extension messageExtensionF =
    LiteMessage.newRepeatedExtension(
      ValueParameterProto.getDefaultInstance(),
      AnnotationProto.getDefaultInstance(),
      null,
      150,
      Wire.FieldType.MESSAGE,
      false,
      AnnotationProto.class);

  /**
   * AnnotationProto list at field 150 on TypeProto.
   */
  public static final LiteMessage.Extension messageExtensionG =
    LiteMessage.newRepeatedExtension(
      TypeProto.getDefaultInstance(),
      AnnotationProto.getDefaultInstance(),
      null,
      150,
      Wire.FieldType.MESSAGE,
      false,
      AnnotationProto.class);

  /**
   * AnnotationProto list at field 150 on TypeParameterProto.
   */
  public static final LiteMessage.Extension messageExtensionH =
    LiteMessage.newRepeatedExtension(
      TypeParameterProto.getDefaultInstance(),
      AnnotationProto.getDefaultInstance(),
      null,
      150,
      Wire.FieldType.MESSAGE,
      false,
      AnnotationProto.class);

  /**
   * Adds each of the twelve extensions above to registry with one add per field; calling it again
   * repeats every add, and what that does is left to ExtensionLookup.
   */
  public static void registerAllExtensions(
      ExtensionLookup registry) {
    registry.add(int32Extension);
    registry.add(messageExtensionA);
    registry.add(messageExtensionB);
    registry.add(messageExtensionC);
    registry.add(messageExtensionD);
    registry.add(messageExtension152);
    registry.add(messageExtension153);
    registry.add(mapExtension);
    registry.add(messageExtensionE);
    registry.add(messageExtensionF);
    registry.add(messageExtensionG);
    registry.add(messageExtensionH);
  }
}
