/*
 * Maps one incoming value through a static ResellerRepositoryImpl method picked by kind, with the
 * repository always passed first. The switch covers kinds 0 to 20, and any other value goes to the
 * Pair branch. Most kinds expect a Boolean, but kinds 2, 13 and 16 expect an AuthResult, kind 9 a
 * List and kind 14 an a0_2. The kind chosen at construction therefore fixes what type the upstream
 * stage must emit.
 */
package com.ralbevex.reseller.network.repository;

import android.util.Pair;

import com.ralbevex.reseller.data.model.AuthResult;

import g9.d_2;
import oc.a0_2;

import java.util.List;

// Passes the upstream result to the ResellerRepositoryImpl call selected by kind.
public final class BooleanResultMapper implements d_2
{
  /**
   * Selects the branch in apply. Values 0 to 20 have their own case, and anything else, such as 21
   * or -1, reaches booleanResultMapperDefault with the input cast to Pair.
   */
  public final int kind;
  public final ResellerRepositoryImpl repository;

  public BooleanResultMapper(ResellerRepositoryImpl repository, int kind)
  {
    this.kind = kind;
    this.repository = repository;
  }

  /**
   * A cast checks only the runtime type, so a null result passes any cast and is handed on
   * unchanged. A non-null value of the wrong type for the kind throws ClassCastException before
   * the repository method is reached.
   */
  public final Object apply(Object result)
  {
    switch (kind) {
    case 0:
      return ResellerRepositoryImpl.booleanResultMapperKind0(repository, (Boolean) result);
    case 1:
      return ResellerRepositoryImpl.booleanResultMapperKind1(repository, (Boolean) result);
    case 2:
      return ResellerRepositoryImpl.booleanResultMapperKind2(repository, (AuthResult) result);
    case 3:
      return ResellerRepositoryImpl.booleanResultMapperKind3(repository, (Boolean) result);
    case 4:
      return ResellerRepositoryImpl.booleanResultMapperKind4(repository, (Boolean) result);
    case 5:
      return ResellerRepositoryImpl.booleanResultMapperKind5(repository, (Boolean) result);
    case 6:
      return ResellerRepositoryImpl.booleanResultMapperKind6(repository, (Boolean) result);
    case 7:
      return ResellerRepositoryImpl.booleanResultMapperKind7(repository, (Boolean) result);
    case 8:
      return ResellerRepositoryImpl.booleanResultMapperKind8(repository, (Boolean) result);
    case 9:
      return ResellerRepositoryImpl.booleanResultMapperKind9(repository, (List) result);
    case 10:
      return ResellerRepositoryImpl.booleanResultMapperKind10(repository, (Boolean) result);
    case 11:
      return ResellerRepositoryImpl.booleanResultMapperKind11(repository, (Boolean) result);
    case 12:
      return ResellerRepositoryImpl.booleanResultMapperKind12(repository, (Boolean) result);
    case 13:
      return ResellerRepositoryImpl.booleanResultMapperKind13(repository, (AuthResult) result);
    case 14:
      return ResellerRepositoryImpl.booleanResultMapperKind14(repository, (a0_2) result);
    case 15:
      return ResellerRepositoryImpl.booleanResultMapperKind15(repository, (Boolean) result);
    case 16:
      return ResellerRepositoryImpl.booleanResultMapperKind16(repository, (AuthResult) result);
    case 17:
      return ResellerRepositoryImpl.booleanResultMapperKind17(repository, (Boolean) result);
    case 18:
      return ResellerRepositoryImpl.booleanResultMapperKind18(repository, (Boolean) result);
    case 19:
      return ResellerRepositoryImpl.booleanResultMapperKind19(repository, (Boolean) result);
    case 20:
      return ResellerRepositoryImpl.booleanResultMapperKind20(repository, (Boolean) result);
    default: break;
    }
    return ResellerRepositoryImpl.booleanResultMapperDefault(repository, (Pair) result);
  }
}
