package com.bravitec.app.my.entiy

/**
 * A bank branch.
 */
class ResBankBranchInfo
