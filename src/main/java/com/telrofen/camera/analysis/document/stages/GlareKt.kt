package com.telrofen.camera.analysis.document.stages
